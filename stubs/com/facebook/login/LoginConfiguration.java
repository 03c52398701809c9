// Stand-in for the Facebook SDK's LoginConfiguration: the asked permissions and nonce.
package com.facebook.login;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class LoginConfiguration {

    public final Set<String> permissions;
    public final String nonce;

    public LoginConfiguration(Collection<String> permissions, String nonce) {
        this.permissions = new HashSet<>(permissions);
        this.nonce = nonce;
    }
}
