/*
 * Turns one click into one action on a VaultViewModel, chosen by the kind byte fixed at
 * construction. The action is to change view state, push a destination screen, apply the generated
 * password or dispatch a named event. The handler keeps no state of its own: every effect lands on
 * the view model it was given, and invoke always returns UnitObject.INSTANCE.
 */
package unnamed;

/**
 * One callback type serves many click targets. kind selects the action, and every branch returns
 * UnitObject.INSTANCE.
 */
public class ClickActionHandler implements Action {
    public final byte kind;
    public final VaultViewModel screenModel;

    /**
     * kind is stored as given with no range check; values outside 0 to 26 reach the default branch
     * in invoke.
     */
    public ClickActionHandler(VaultViewModel screenModel, byte kind) {
        this.kind = kind;
        this.screenModel = screenModel;
    }

    /** The screens that hold the view model under LeakedViewModel: it is the same object. */
    public ClickActionHandler(LeakedViewModel screenModel, byte kind) {
        // The cast throws ClassCastException if the LeakedViewModel passed in is not a
        // VaultViewModel.
        this((VaultViewModel) screenModel, kind);
    }

    /**
     * View model state is read at click time, not at construction, so a toggle such as isEditing
     * flips whatever value is current when the click lands.
     */
    @Override
    public final Object invoke() {
        HomeDestination homeDest = HomeDestination.INSTANCE;
        SearchDestination searchDest = SearchDestination.INSTANCE;
        UnitObject unit = UnitObject.INSTANCE;
        VaultViewModel viewModel = this.screenModel;
        // Several kinds share a behaviour: 1, 3, 5 and 25 toggle editing; 16 and 22 push home;
        // 2, 23 and any kind outside 0 to 26 push search; 8 and 9 both dispatch "search".
        switch (this.kind) {
            case 0:
                viewModel.setExpanded(false);
                return unit;
            case 1:
                viewModel.setEditing(!viewModel.isEditing());
                return unit;
            case 2:
                viewModel.pushScreen(searchDest);
                return unit;
            case 3:
                viewModel.setEditing(!viewModel.isEditing());
                return unit;
            case 4:
                viewModel.pushScreen(SettingsDestination.INSTANCE);
                return unit;
            case 5:
                viewModel.setEditing(!viewModel.isEditing());
                return unit;
            case 6:
                // Applies the current value of generatedPassword, cast to String, with the label
                // "suggestion"; a null value passes the cast as null.
                viewModel.applyPassword((String) viewModel.generatedPassword.getValue(), "suggestion");
                return unit;
            case 7:
                VaultViewModel.dispatchEvent(viewModel, "sync_now", null, 6);
                return unit;
            case 8:
                VaultViewModel.dispatchEvent(viewModel, "search", null, 6);
                return unit;
            case 9:
                VaultViewModel.dispatchEvent(viewModel, "search", null, 6);
                return unit;
            case 10:
                // Kinds 10 and 11 dispatch the same "confirm_key" event and differ only in the
                // second argument, "confirmed" versus "mismatch".
                VaultViewModel.dispatchEvent(viewModel, "confirm_key", "confirmed", 4);
                return unit;
            case 11:
                VaultViewModel.dispatchEvent(viewModel, "confirm_key", "mismatch", 4);
                return unit;
            case 12:
                // Done after a join: Local Network takes the join screen's place, so Back leaves for the screen before
                viewModel.showNextScreen();
                // Home is pushed only when showNextScreen did not already leave the screen state
                // on HomeDestination, so this branch does not push a second Home on top of one.
                if (viewModel.getScreenState() != homeDest) viewModel.pushScreen(homeDest);
                return unit;
            case 13:
                VaultViewModel.dispatchEvent(viewModel, "start_onboarding", null, 6);
                return unit;
            case 14:
                VaultViewModel.dispatchEvent(viewModel, "dismiss_warning", null, 6);
                return unit;
            case 15:
                VaultViewModel.dispatchEvent(viewModel, "end_onboarding", null, 6);
                return unit;
            case 16:
                viewModel.pushScreen(homeDest);
                return unit;
            case 17:
                VaultViewModel.dispatchEvent(viewModel, "acknowledge_lockout", null, 6);
                return unit;
            case 18:
                VaultViewModel.dispatchEvent(viewModel, "mark_alerts_seen", null, 6);
                return unit;
            case 19:
                // Setting pendingEditEntry to null clears the pending entry; case 20 does the same
                // for pendingDeleteEntry.
                viewModel.pendingEditEntry.setValue(null);
                return unit;
            case 20:
                viewModel.pendingDeleteEntry.setValue(null);
                return unit;
            case 21:
                viewModel.pushScreen(SyncStatusDestination.INSTANCE);
                return unit;
            case 22:
                viewModel.pushScreen(homeDest);
                return unit;
            case 23:
                viewModel.pushScreen(searchDest);
                return unit;
            case 24:
                viewModel.pushScreen(DetailsDestination.INSTANCE);
                return unit;
            case 25:
                viewModel.setEditing(!viewModel.isEditing());
                return unit;
            case 26:
                // The query is cleared to the empty string, not to null.
                viewModel.setQuery("");
                return unit;
            default:
                viewModel.pushScreen(searchDest);
                return unit;
        }
    }
}
