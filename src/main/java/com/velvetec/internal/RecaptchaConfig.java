package com.velvetec.internal;

// Configuration passed to the recaptcha DispatchHolder(RecaptchaConfig, RecaptchaAction)
// constructor, which only null-checks it.
public final class RecaptchaConfig {
}
