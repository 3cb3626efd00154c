package unnamed;

/**
 * The text setters of ScreenLambda's fields, by tag: 10 member passphrase, 11 local device name,
 * 12-14 the join screen's address, passphrase and code, 15 this device's name, 19 account password, 21-23 the passphrase change, 24 the date text.
 */
public final class TextChangeLambda implements Lambda2 {
    public final VaultViewModel viewModel;
    public final byte tag;

    public TextChangeLambda(VaultViewModel viewModel, byte tag) {
        this.viewModel = viewModel;
        this.tag = tag;
    }

    /** 12-14: the join screen's address, passphrase and code fields. */
    public TextChangeLambda(LeakedViewModel viewModel, byte tag) {
        this((VaultViewModel) viewModel, tag);
    }

    @Override
    public final Object invoke(Object text) {
        VaultViewModel vm = viewModel;
        ObservableState field;
        switch (tag) {
            case 10:
                field = vm.memberPassphrase;
                break;
            case 11:
                field = vm.lanDeviceName;
                break;
            case 12:
                field = vm.lanAddressInput;
                break;
            case 13:
                field = vm.lanPassphraseInput;
                break;
            case 14:
                field = vm.lanCodeInput;
                break;
            case 15:
                field = vm.deviceName;
                break;
            case 19:
                field = vm.accountPassword;
                break;
            case 21:
                field = vm.currentPassphrase;
                break;
            case 22:
                field = vm.newPassphrase;
                break;
            case 23:
                field = vm.repeatedPassphrase;
                break;
            default:
                field = vm.dateText;
                vm.selectedTime.setValue(new Timestamp(((String) text).trim()));
        }
        field.setValue(text);
        return kotlin.Unit.INSTANCE;
    }
}
