/*
 * Holds fixed word tables for classifying form fields during password autofill. They cover four
 * hint attribute names, hint values for a new or a current password, username hint values, input
 * types, and keywords for sign-up, login and password fields. All tables are built once in the
 * static initializer, before the five alias fields at the bottom copy their references.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public abstract class AutofillHeuristics {
    public static final List autofillHintTypes;
    public static final Set newPasswordHints;
    public static final Set passwordHints;
    public static final List signupKeywords;
    public static final Set usernameHints;
    public static final Set ignoredInputTypes;
    public static final List loginKeywords;
    public static final List passwordKeywords;

    static {
        String[] strArr = new String[4];
        strArr[0] = "crowdsourcing-autofill-hints";
        strArr[1] = "crowdsourcing-predictions-autofill-hints";
        strArr[2] = "ua-autofill-hints";
        strArr[3] = "computed-autofill-hints";
        autofillHintTypes = PasswordFormUtilsKt.listOfNullable(strArr);

        String[] strArr2 = new String[4];
        strArr2[0] = "ACCOUNT_CREATION_PASSWORD";
        strArr2[1] = "NEW_PASSWORD";
        strArr2[2] = "PROBABLY_NEW_PASSWORD";
        strArr2[3] = "CONFIRMATION_PASSWORD";
        newPasswordHints = ComposeUtils.setOf(strArr2);

        String[] strArr3 = new String[2];
        strArr3[0] = "PASSWORD";
        strArr3[1] = "NOT_NEW_PASSWORD";
        passwordHints = ComposeUtils.setOf(strArr3);

        // Keywords are lower-case and mostly run together without spaces, e.g. "createaccount". In
        // the sign-up, login and password keyword lists, "e-mail" is the only entry with a hyphen.
        String[] strArr4 = new String[8];
        strArr4[0] = "signup";
        strArr4[1] = "register";
        strArr4[2] = "registration";
        strArr4[3] = "createaccount";
        strArr4[4] = "newaccount";
        strArr4[5] = "createuser";
        strArr4[6] = "newuser";
        strArr4[7] = "enrol";
        signupKeywords = PasswordFormUtilsKt.listOfNullable(strArr4);

        String[] strArr5 = new String[6];
        strArr5[0] = "username";
        strArr5[1] = "emailaddress";
        // "email" is in both this set and loginKeywords, so a field matching "email" counts under
        // both tables.
        strArr5[2] = "email";
        strArr5[3] = "newusername";
        strArr5[4] = "phone";
        strArr5[5] = "phonenumber";
        usernameHints = ComposeUtils.setOf(strArr5);

        String[] strArr6 = new String[9];
        strArr6[0] = "hidden";
        strArr6[1] = "submit";
        strArr6[2] = "button";
        strArr6[3] = "checkbox";
        strArr6[4] = "radio";
        strArr6[5] = "search";
        strArr6[6] = "image";
        strArr6[7] = "reset";
        strArr6[8] = "file";
        ignoredInputTypes = ComposeUtils.setOf(strArr6);

        String[] strArr7 = new String[6];
        strArr7[0] = "user";
        strArr7[1] = "login";
        strArr7[2] = "email";
        strArr7[3] = "e-mail";
        strArr7[4] = "account";
        strArr7[5] = "identifier";
        loginKeywords = PasswordFormUtilsKt.listOfNullable(strArr7);

        String[] strArr8 = new String[4];
        strArr8[0] = "password";
        strArr8[1] = "passwd";
        strArr8[2] = "passwort";
        strArr8[3] = "pwd";
        passwordKeywords = PasswordFormUtilsKt.listOfNullable(strArr8);
    }

    // The Kotlin heuristics read the same tables under these names (after the static block, so set).
    public static final List signUpKeywords = signupKeywords;
    /**
     * Aliases the four hint attribute names rather than any hint values.
     */
    public static final List attributeKeys = autofillHintTypes;
    public static final Set newPasswordMarkers = newPasswordHints;
    /**
     * Holds PASSWORD and NOT_NEW_PASSWORD, and shares no value with newPasswordHints, so a hint
     * value sits in at most one of the two password tables.
     */
    public static final Set currentPasswordMarkers = passwordHints;
    /**
     * Aliases loginKeywords, not usernameHints: the username-named list is the keyword list, while
     * the hint set keeps its own name.
     */
    public static final List usernameKeywords = loginKeywords;
}
