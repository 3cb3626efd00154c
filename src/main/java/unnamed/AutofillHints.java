/*
 * Creates the app's autofill hint keys once, when the class is first initialized, by passing each
 * hint name to AutofillHintFactory.create. Only three of the results are kept, in the PASSWORD,
 * EMAIL_ADDRESS and PHONE_NUMBER fields; every other call's result is discarded. The fields are
 * final and assigned only in the static block, so code outside the class sees them already set.
 */
package unnamed;

public final class AutofillHints {
    /**
     * INSTANCE is built before the static block runs, so the three key fields are still null
     * during its construction; the implicit constructor reads none of them.
     */
    public static final AutofillHints INSTANCE = new AutofillHints();

    public static final AutofillKey PASSWORD;
    public static final AutofillKey EMAIL_ADDRESS;
    public static final AutofillKey PHONE_NUMBER;

    static {
        // The keys made here and on most following lines are not stored, so nothing in this class
        // can hand them out later.
        AutofillHintFactory.create("username");
        // Static final fields may be assigned only once, so each kept key is captured directly
        // from its own create call.
        PASSWORD = AutofillHintFactory.create("password");
        EMAIL_ADDRESS = AutofillHintFactory.create("emailAddress");
        AutofillHintFactory.create("newUsername");
        AutofillHintFactory.create("newPassword");
        AutofillHintFactory.create("postalAddress");
        AutofillHintFactory.create("postalCode");
        AutofillHintFactory.create("creditCardNumber");
        AutofillHintFactory.create("creditCardSecurityCode");
        AutofillHintFactory.create("creditCardExpirationDate");
        AutofillHintFactory.create("creditCardExpirationMonth");
        AutofillHintFactory.create("creditCardExpirationYear");
        AutofillHintFactory.create("creditCardExpirationDay");
        AutofillHintFactory.create("addressCountry");
        AutofillHintFactory.create("addressRegion");
        AutofillHintFactory.create("addressLocality");
        AutofillHintFactory.create("streetAddress");
        AutofillHintFactory.create("extendedAddress");
        AutofillHintFactory.create("extendedPostalCode");
        AutofillHintFactory.create("personName");
        AutofillHintFactory.create("personGivenName");
        AutofillHintFactory.create("personFamilyName");
        AutofillHintFactory.create("personMiddleName");
        AutofillHintFactory.create("personMiddleInitial");
        AutofillHintFactory.create("personNamePrefix");
        AutofillHintFactory.create("personNameSuffix");
        PHONE_NUMBER = AutofillHintFactory.create("phoneNumber");
        AutofillHintFactory.create("phoneNumberDevice");
        AutofillHintFactory.create("phoneCountryCode");
        AutofillHintFactory.create("phoneNational");
        AutofillHintFactory.create("gender");
        AutofillHintFactory.create("birthDateFull");
        AutofillHintFactory.create("birthDateDay");
        AutofillHintFactory.create("birthDateMonth");
        AutofillHintFactory.create("birthDateYear");
        AutofillHintFactory.create("smsOTPCode");
    }
}
