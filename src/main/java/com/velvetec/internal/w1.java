package com.velvetec.internal;

// Configuration passed to the recaptcha DispatchHolder(w1, RecaptchaAction) constructor, which only
// null-checks it.
public final class w1 {
}
