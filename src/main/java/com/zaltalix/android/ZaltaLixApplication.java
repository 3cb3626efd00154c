/*
 * Keeps the app's shared objects in six delegate fields, each built on a ServiceFactory that is
 * told apart by its byte selector, 0 to 5. The typed getters cast whatever the matching delegate's
 * getValue returns. Activities and services reach the vault, session, lock manager and trusted-app
 * map through these getters. onCreate registers activity lifecycle callbacks built on a seventh
 * factory selector.
 */
package com.zaltalix.android;

import android.app.Application;

import unnamed.AppDependencies;
import unnamed.LanClient;
import unnamed.LazyValue;
import unnamed.LifecycleCallbacks;
import unnamed.PrivilegedBrowserMap;
import unnamed.PublicSuffixList;
import unnamed.ServiceBundle;
import unnamed.ServiceFactory;

public final class ZaltaLixApplication extends Application {

    /**
     * Selector 0 backs getVault. Selectors 1 to 5 back the fields below in declaration order.
     * secureStore$delegate has no getter in this class.
     */
    public final LazyValue vault$delegate;
    public final LazyValue secureStore$delegate;
    public final LazyValue session$delegate;
    public final LazyValue lockManager$delegate;
    public final LazyValue settings$delegate;
    public final LazyValue trustedApps$delegate;

    public ZaltaLixApplication() {
        this.vault$delegate = new LazyValue(new ServiceFactory(this, (byte) 0));
        this.secureStore$delegate = new LazyValue(new ServiceFactory(this, (byte) 1));
        this.session$delegate = new LazyValue(new ServiceFactory(this, (byte) 2));
        this.lockManager$delegate = new LazyValue(new ServiceFactory(this, (byte) 3));
        this.settings$delegate = new LazyValue(new ServiceFactory(this, (byte) 4));
        this.trustedApps$delegate = new LazyValue(new ServiceFactory(this, (byte) 5));
    }

    /**
     * The getter names and return types differ: getLockManager yields a ServiceBundle, getSettings
     * a PublicSuffixList and getVault a LanClient.
     */
    public final ServiceBundle getLockManager() {
        return (ServiceBundle) lockManager$delegate.getValue();
    }

    public final AppDependencies getSession() {
        return (AppDependencies) session$delegate.getValue();
    }

    public final LanClient getVault() {
        return (LanClient) vault$delegate.getValue();
    }

    public final PublicSuffixList getSettings() {
        return (PublicSuffixList) settings$delegate.getValue();
    }

    public final PrivilegedBrowserMap getTrustedApps() {
        return (PrivilegedBrowserMap) trustedApps$delegate.getValue();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // The callbacks receive their own factory with selector 6, separate from the six
        // delegates.
        registerActivityLifecycleCallbacks(new LifecycleCallbacks(new ServiceFactory(this, (byte) 6)));
    }
}
