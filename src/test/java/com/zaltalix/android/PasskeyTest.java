/*
 * Tests the credential provider through StartCredentials, which makes the service's framework
 * calls as a browser origin or as an app, drives the credential screens and records their result.
 * vaultWithEntry() opens a vault in the app with one entry, which the provider's create and get
 * calls then work on; createAlice() registers a passkey for alice and returns the result screen.
 * Tests check the app's Passkeys list and entry screen, refusals of bad or repeated requests,
 * password offers after unlocking, and that an assertion's signature verifies against the
 * registered public key. No biometric is enrolled, so the flows run on confirm and passphrase
 * screens.
 */
package com.zaltalix.android;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zaltalix.android.core.Native;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.Base64;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The credential provider (issue 18, jobs 32 and 36): the service's framework callbacks with a browser's origin or an app as
// the caller, CredentialActivity driven through its screens, Menu "Passkeys" in the app; no biometric is enrolled.
@RunWith(RobolectricTestRunner.class)
public class PasskeyTest {
    /**
     * Shared by each test's calls; it keeps the last result's data and key, which the assertion
     * check reads.
     */
    final StartCredentials host = new StartCredentials();
    /**
     * The app's own screens, used to see what the provider stored.
     */
    UiDriver app;

    /** A new vault, opened in the app, with the entry "example" (alice at example.com). */
    void vaultWithEntry() {
        app = AppStartTest.createVault(Robolectric.buildActivity(MainActivity.class));
        // The website field is the domain the passkey requests name, so the entry matches the
        // request.
        EntryEditTest.create(app, "example", "alice", "s3cret", "example.com", "");
    }

    /** example.com asks for alice's passkey, which is confirmed; the result returned. */
    String createAlice() {
        host.create("passkey", new String[] {"https://example.com", "alice"});
        // pick(0) chooses the first row the provider offered; its result string is the failure
        // message.
        assertTrue(host.pick(0), host.ui.shows("Create a passkey for alice?"));
        host.click("Create");
        return host.screen();
    }

    @Test
    public void aCreatedPasskeyIsListedInMenuPasskeysAndUnderItsEntry() {
        vaultWithEntry();
        String result = createAlice();
        // A successful create returns OK with a registration response and shows that the passkey
        // was saved.
        assertTrue(result, result.contains("result: OK") && result.contains("REGISTRATION_RESPONSE_JSON") && result.contains("Passkey saved"));
        app.click("Menu");
        app.click("Passkeys");
        assertTrue(app.show(), app.shows("Account: alice") && app.shows("Website: https://example.com"));
        app.back();
        app.back();
        app.click("example");
        // The passkey is shown under the entry whose user and website it matches.
        assertTrue(app.show(), app.shows("alice at example.com"));
    }

    @Test
    public void aSecondCreateWithThePasskeyInExcludeCredentialsIsRefused() {
        vaultWithEntry();
        createAlice();
        // The third value puts the existing passkey in the exclude list, which must make the
        // create fail.
        host.create("passkey", new String[] {"https://example.com", "alice", "exclude"});
        String result = host.pick(0);
        assertTrue(result, result.contains("INVALID_STATE") && result.contains("already has a passkey for this account"));
    }

    @Test
    public void anRpIdThatIsNotTheOriginsDomainIsRefused() {
        vaultWithEntry();
        // An rp id unlike the origin's domain; nothing may be stored, so the vault's passkey list
        // stays an empty JSON array.
        host.create("passkey", new String[] {"https://example.com", "alice", "other.com"});
        String result = host.pick(0);
        assertTrue(result, result.contains("asked for a passkey of another website"));
        assertTrue(Native.passkeys(host.app.getVault().handle), Native.passkeys(host.app.getVault().handle).equals("[]"));
    }

    @Test
    public void signingInOffersThePasskeyAndReturnsAnAssertionThatVerifiesWithTheRegisteredKey() throws Exception {
        vaultWithEntry();
        createAlice();
        // The stored passkey is offered as the first row for that origin.
        assertTrue(host.get("passkey", "https://example.com").contains("0: entry Passkey | alice"));
        assertTrue(host.pick(0), host.ui.shows("Sign in as alice?"));
        host.click("Sign in");
        String result = host.screen();
        assertTrue(result, result.contains("AUTHENTICATION_RESPONSE_JSON"));
        // The assertion JSON the provider put in its result bundle under the framework's key.
        String json = host.lastData.getString("androidx.credentials.BUNDLE_KEY_AUTHENTICATION_RESPONSE_JSON");
        Base64.Decoder b64 = Base64.getUrlDecoder();
        Signature ecdsa = Signature.getInstance("SHA256withECDSA");
        // The registered public key, base64url in X.509 encoding, from the earlier create.
        ecdsa.initVerify(KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(b64.decode(host.lastKey))));
        // As in a WebAuthn assertion, the signature covers the authenticator data followed by the
        // client data hash the caller sent.
        ecdsa.update(b64.decode(json.replaceAll(".*\"authenticatorData\":\"([^\"]+)\".*", "$1")));
        ecdsa.update(StartCredentials.CLIENT_DATA_HASH);
        // The signature field is extracted the same way and must verify.
        assertTrue(json, ecdsa.verify(b64.decode(json.replaceAll(".*\"signature\":\"([^\"]+)\".*", "$1"))));
    }

    @Test
    public void anAppIsOfferedItsPasswordsAfterTheUnlockActionAndGetsThePickedOne() {
        vaultWithEntry();
        // the entry was filled in the shop app before
        Native.rememberUse(host.app.getVault().handle, "example", "", StartCredentials.APP, StartCredentials.APP_DIGEST);
        Native.lock(host.app.getVault().handle);
        // With the vault locked, the only row offered is the one that leads to unlocking.
        assertTrue(host.get("password", null).equals("rows:\n  0: unlock Unlock ZaltaLix"));
        host.pick(0);
        host.ui.type("Passphrase", "correct horse");
        host.click("Unlock");
        String offered = host.screen();
        assertTrue(offered, offered.contains("0: entry Password | alice"));
        // After unlocking, the request is made again to get the offer, and picking it returns that
        // entry's user and password.
        host.get("password", null);
        String result = host.pick(0);
        assertTrue(result, result.contains("ID=alice, PASSWORD=s3cret"));
    }

    @Test
    public void aCreatePasswordRequestSavesANewEntry() {
        vaultWithEntry();
        host.create("password", new String[] {"bob", "pw1"});
        // The single row of the create request opens a form for the new entry's name.
        host.pick(0);
        host.ui.type("Entry Name", "shop");
        host.click("Save");
        assertTrue(host.screen(), host.screen().contains("result: OK"));
        // The new entry is added next to "example", giving two.
        assertTrue(Arrays.toString(Native.entryNames(host.app.getVault().handle)), Native.entryNames(host.app.getVault().handle).length == 2);
        // the app it was saved from is offered it from now on
        String offered = host.get("password", null);
        // The app that saved the password is offered it at its next request.
        assertTrue(offered, offered.contains("entry Password | bob"));
    }

    @Test
    public void deletingThePasskeyEmptiesTheListAndSignInOffersNone() {
        vaultWithEntry();
        createAlice();
        app.click("Menu");
        app.click("Passkeys");
        app.click("Delete");
        assertTrue(app.show(), app.shows("No passkeys yet."));
        // After the delete, no entry row is offered for that origin.
        assertFalse(host.get("passkey", "https://example.com").contains("entry"));
    }
}
