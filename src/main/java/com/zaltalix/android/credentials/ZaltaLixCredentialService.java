package com.zaltalix.android.credentials;

import com.zaltalix.android.ZaltaLixApplication;

import unnamed.CredentialServiceBase;

public final class ZaltaLixCredentialService extends CredentialServiceBase {
    public final ZaltaLixApplication getZaltaLixApplication() {
        // The cast throws ClassCastException unless the app's Application instance is a
        // ZaltaLixApplication.
        return (ZaltaLixApplication) getApplication();
    }
}
