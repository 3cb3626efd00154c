package com.zaltalix.android.credentials;

import android.app.Application;

import com.zaltalix.android.ZaltaLixApplication;

import unnamed.CredentialServiceBase;

public final class ZaltaLixCredentialService extends CredentialServiceBase {
    public final ZaltaLixApplication getZaltaLixApplication() {
        Application application = getApplication();
        // The cast throws ClassCastException unless the app's Application instance is an
        // ZaltaLixApplication.
        ZaltaLixApplication app = (ZaltaLixApplication) application;
        return app;
    }
}
