// Stand-in for the Play Install Referrer library's InstallReferrerClient: a connection to the store's referrer service, here holding the service's answer (null when the service is unreachable) until the connection ends.
package com.android.installreferrer.api;

import android.os.Bundle;
import android.os.RemoteException;

public class InstallReferrerClient {
    private final Bundle serviceAnswer;
    private boolean connected = true;

    public InstallReferrerClient(Bundle serviceAnswer) {
        this.serviceAnswer = serviceAnswer;
    }

    public ReferrerDetails getInstallReferrer() throws RemoteException {
        if (!connected) {
            throw new IllegalStateException("Service not connected. Please start a connection before using the service.");
        }
        if (serviceAnswer == null) {
            throw new RemoteException("Install referrer service unavailable");
        }
        return new ReferrerDetails(serviceAnswer);
    }

    public void endConnection() {
        connected = false;
    }
}
