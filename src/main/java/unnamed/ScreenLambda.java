/*
 * Renders several vault screens from one function object: an entry's details, the password
 * generator, a passkey card, the passphrase change form, built content, local network sync, sync
 * settings, the no-passkey notice and the wrong-times list. It also builds two modifiers and sets
 * a typeface span. The kind byte picks a branch in invoke. Each screen branch reads its state
 * object from payload and its VaultViewModel or callback from owner, then asks the composer
 * whether to run. Handlers are kept in remembered slots and rebuilt when a captured instance
 * changes. Every optional section opens a keyed group in each branch, so remembered reads and
 * groups must keep their order on every pass.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.TimeZone;

/**
 * One class serves many screens, so a call site picks the screen only through the kind byte and
 * the two captured objects. Nothing checks that they match, and a pair of the wrong types fails at
 * the cast inside the chosen branch.
 */
public final class ScreenLambda implements ComposableLambda2 {

	/**
	 * Selects the branch in invoke. Kind 0 is entry details, 1 the generator, 2 the passkey card,
	 * 3 the passphrase change, 4 built content, 5 local network, 6 sync settings, 7 the no-passkey
	 * notice, 8 an animated offset modifier, 9 a typeface span and 10 a pointer modifier. Any
	 * other value renders the wrong-times list.
	 */
	public final byte kind;

	/**
	 * Second captured value; its type depends on kind. It is the VaultViewModel for kinds 0, 1, 3,
	 * 5, 6 and the default branch. For the others it is a ComposableFn, ContentParams, close
	 * Action, Lambda2, SpanStyler or ScrollPosition.
	 */
	public final Object owner;

	/**
	 * First captured value, usually the state being shown, for example EntryData for kind 0,
	 * GeneratorState for kind 1 or RejectedChanges for the default branch. For kind 9 it is the
	 * Spannable that receives the span.
	 */
	public final Object payload;

	/**
	 * Shortcut for the generator screen: it fixes kind to 1 and stores the view model as owner and
	 * the generator state as payload.
	 */
	public ScreenLambda(final VaultViewModel viewModel, final GeneratorState generator) {
		super();

		kind = 1;

		owner = viewModel;
		payload = generator;
	}

	/**
	 * The parameter order is payload, owner, kind, which is the reverse of the field order.
	 * Swapping the first two arguments compiles but fails at the casts in invoke.
	 */
	public ScreenLambda(final Object payload, final Object owner, final byte kind) {
		super();

		this.kind = kind;

		this.payload = payload;
		this.owner = owner;
	}

	/**
	 * Builds the generator panel inside a padded column. The panel holds the read-only suggestion
	 * field, the size field, two rows of two character-class checkboxes, and a row with Generate
	 * and Apply. Every action goes through the view model; GeneratorState is only read here.
	 */
	private Object renderGenerator(final Object scope, final Object composerArg, final Object flagsArg) {
		final VaultViewModel viewModel = (VaultViewModel) owner;

		final GeneratorState generator = (GeneratorState) payload;

		final Composer composer = (Composer) composerArg;

		final int flags = (Integer) flagsArg;

		// The run test combines two bits of flags. With flags 16, (16 & 0x11) is 16, so the second
		// argument is false and the composer may skip. With flags 0, 1 or 17 it is true. When the
		// test fails, skipToGroupEnd keeps the previous output.
		if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
			final EmptyModifier emptyModifier = EmptyModifier.INSTANCE;

			final UiModifier padded = UiKit.padding(emptyModifier, 16.0F);

			// Column children are spaced 8 apart and aligned to the start. The same
			// ColumnPolicies.of call pattern is used for the passkey card.
			final ColumnPolicy columnPolicy = ColumnPolicies.of(new SpacedBy(8.0F, new SpacingAlign((byte) 0)), UiNodes.START, composer, 6);

			// The key hash, locals and materialized modifier are read before startNode, so they
			// describe the position of the new column and not the position of a child.
			final int hashCode = Long.hashCode(composer.compoundKeyHash);

			final LocalsMap locals = composer.currentLocals();

			final UiModifier materialized = ModifierTools.materialize(composer, padded);

			// A layout node is opened here and stays open until the matching end(true) at the
			// bottom. The createNode or useNode choice depends on whether the composer is
			// inserting new content or walking existing content.
			composer.startNode();

			final boolean inserting = composer.inserting;

			final NodeConstructor layoutNode = NodeFactories.LAYOUT;

			if (inserting) composer.createNode(layoutNode); else composer.useNode();

			// Policy, locals, key hash and modifier are pushed to the node in this order, and the
			// same order is repeated for every row and column in this class.
			final NodeSetter setPolicy = UiNodes.SET_POLICY;
			NodeUpdater.set(setPolicy, composer, columnPolicy);
			final NodeSetter setLocals = UiNodes.SET_LOCALS;
			NodeUpdater.set(setLocals, composer, locals);
			final Integer hashValue = hashCode;
			final NodeSetter setKeyHash = UiNodes.SET_KEY_HASH;
			NodeUpdater.set(setKeyHash, composer, hashValue);
			NodeUpdater.updateKeyHash(composer);
			final NodeSetter setModifier = UiNodes.SET_MODIFIER;
			NodeUpdater.set(setModifier, composer, materialized);

			final String suggestion = (String) viewModel.suggestion.getValue();

			final boolean revealed = viewModel.isPasswordRevealed();

			// The supporting line switches to the clipboard notice only while copiedField holds
			// "suggestion". Any other value, including null as far as UiSupport.same allows, shows
			// the Apply hint.
			final String supporting = UiSupport.same((String) viewModel.copiedField.getValue(), "suggestion") ? "Copied. The clipboard is cleared in 30 seconds."
					: "Tap Apply to use this password.";

			// The field is read-only, so its change callback is an IgnoreChange. It is remembered
			// once with no key and never rebuilt.
			Object ignoreChange = composer.rememberedValue();

			final EmptyMarker empty = Remembered.EMPTY;

			if (ignoreChange == empty) {
				ignoreChange = new IgnoreChange((byte) 7);

				composer.updateRememberedValue(ignoreChange);
			}

			// The trailing slot is a keyed composable lambda wrapping a ModelLambda over the view
			// model.
			Forms.textField(suggestion, (Lambda2) ignoreChange, "Suggested password", null, null, supporting, null, true, revealed, true, false, 0, 0, 0, null,
					ComposeUtil.composableLambda(-1652759857, new ModelLambda(viewModel, (byte) 17), composer), composer, 817889712, 196608, 31832);

			final String size = generator.size;

			// The setter reference is rebuilt only when the view model instance changes. Otherwise
			// the remembered UnaryRef is reused, so the size field keeps the same callback object
			// across recompositions.
			final boolean sizeChanged = composer.changedInstance(viewModel);

			Object setSize = composer.rememberedValue();

			if (sizeChanged || setSize == empty) {
				final UnaryRef ref = new UnaryRef(1, viewModel, VaultViewModel.class, "setGeneratorSize", "setGeneratorSize(Ljava/lang/String;)V", 0, (byte) 12);

				composer.updateRememberedValue(ref);

				setSize = ref;
			}

			final Lambda2 onSize = (Lambda2) setSize;

			final UiModifier sizeWidth = Sizes.width(140.0F);

			// The error shown under the size field comes from the view model's fieldErrors map
			// under "size". A missing key gives null and no error.
			final String sizeError = (String) viewModel.fieldErrors().get("size");

			final boolean generateChanged = composer.changedInstance(viewModel);

			Object generateOnDone = composer.rememberedValue();

			// Finishing the size field triggers the same view model action as the Generate button.
			// The two actions are separate ActionRef instances with selector bytes 5 and 6,
			// remembered in separate slots.
			if (generateChanged || generateOnDone == empty) {
				final ActionRef ref = new ActionRef(0, viewModel, VaultViewModel.class, "generateSuggestion", "generateSuggestion()V", 0, (byte) 5);

				composer.updateRememberedValue(ref);

				generateOnDone = ref;
			}

			Forms.textField(size, onSize, "Size", sizeWidth, sizeError, null, null, false, false, false, false, 0, 3, 7, (Action) generateOnDone, null, composer, 3456,
					3456, 36832);

			final HorizontalSpacing start = UiDefaults.START;

			final VerticalAlign top = UiNodes.TOP;

			// Opens the first checkbox row. Its four node setters are applied the same way as the
			// column's.
			final RowPolicy rowPolicy = RowPolicies.of(start, top, composer, 0);

			final int hashCode1 = Long.hashCode(composer.compoundKeyHash);

			final LocalsMap locals1 = composer.currentLocals();

			final UiModifier materialized1 = ModifierTools.materialize(composer, emptyModifier);

			composer.startNode();

			if (composer.inserting) composer.createNode(layoutNode); else composer.useNode();

			NodeUpdater.set(setPolicy, composer, rowPolicy);
			NodeUpdater.set(setLocals, composer, locals1);
			Outlined.setKeyHash(hashCode1, composer, setKeyHash, composer);
			NodeUpdater.set(setModifier, composer, materialized1);

			final boolean lowercase = generator.lowercase;

			final UiModifier lowercaseWeight = RowWeight.one();

			// Each toggle captures both the view model and the generator state, so it is rebuilt
			// when either instance changes. The byte passed to GeneratorToggle is the only thing
			// that tells the four toggles apart.
			final boolean lowercaseChanged = composer.changedInstance(viewModel) | composer.changedInstance(generator);

			Object onLowercase = composer.rememberedValue();

			if (lowercaseChanged || onLowercase == empty) {
				// Selector 0 is paired here with the "Lowercase" row, and selectors 1, 2 and 3
				// with Uppercase, Digits and Symbols below. Keep each selector with its own row.
				onLowercase = new GeneratorToggle(viewModel, generator, (byte) 0);

				composer.updateRememberedValue(onLowercase);
			}

			// The equal row weights give Lowercase and Uppercase the same share of the row width.
			UiSupport.checkboxRow("Lowercase", lowercase, lowercaseWeight, (Lambda2) onLowercase, composer, 6);

			final boolean uppercase = generator.uppercase;

			final UiModifier uppercaseWeight = RowWeight.one();

			final boolean uppercaseChanged = composer.changedInstance(viewModel) | composer.changedInstance(generator);

			Object onUppercase = composer.rememberedValue();

			if (uppercaseChanged || onUppercase == empty) {
				onUppercase = new GeneratorToggle(viewModel, generator, (byte) 1);

				composer.updateRememberedValue(onUppercase);
			}

			UiSupport.checkboxRow("Uppercase", uppercase, uppercaseWeight, (Lambda2) onUppercase, composer, 6);

			// Closes the first checkbox row. Opening the second row before this call would nest it
			// inside the first.
			composer.end(true);

			final RowPolicy rowPolicy2 = RowPolicies.of(start, top, composer, 0);

			final int hashCode2 = Long.hashCode(composer.compoundKeyHash);

			final LocalsMap locals2 = composer.currentLocals();

			final UiModifier materialized2 = ModifierTools.materialize(composer, emptyModifier);

			composer.startNode();

			if (composer.inserting) composer.createNode(layoutNode); else composer.useNode();

			NodeUpdater.set(setPolicy, composer, rowPolicy2);
			NodeUpdater.set(setLocals, composer, locals2);
			Outlined.setKeyHash(hashCode2, composer, setKeyHash, composer);
			NodeUpdater.set(setModifier, composer, materialized2);

			final boolean digits = generator.digits;

			final UiModifier digitsWeight = RowWeight.one();

			final boolean digitsChanged = composer.changedInstance(viewModel) | composer.changedInstance(generator);

			Object onDigits = composer.rememberedValue();

			if (digitsChanged || onDigits == empty) {
				onDigits = new GeneratorToggle(viewModel, generator, (byte) 2);

				composer.updateRememberedValue(onDigits);
			}

			UiSupport.checkboxRow("Digits", digits, digitsWeight, (Lambda2) onDigits, composer, 6);

			final boolean symbols = generator.symbols;

			final UiModifier symbolsWeight = RowWeight.one();

			final boolean symbolsChanged = composer.changedInstance(viewModel) | composer.changedInstance(generator);

			Object onSymbols = composer.rememberedValue();

			if (symbolsChanged || onSymbols == empty) {
				onSymbols = new GeneratorToggle(viewModel, generator, (byte) 3);

				composer.updateRememberedValue(onSymbols);
			}

			UiSupport.checkboxRow("Symbols", symbols, symbolsWeight, (Lambda2) onSymbols, composer, 6);

			composer.end(true);

			final FillModifier fillWidth = Sizes.FILL_WIDTH;

			// The last row fills the width and centers its children vertically, which lets the
			// spacer after Generate push Apply to the far end.
			final RowPolicy rowPolicy3 = RowPolicies.of(start, UiNodes.CENTER_VERTICALLY, composer, 48);

			final int hashCode3 = Long.hashCode(composer.compoundKeyHash);

			final LocalsMap locals3 = composer.currentLocals();

			final UiModifier materialized3 = ModifierTools.materialize(composer, fillWidth);

			composer.startNode();

			if (composer.inserting) composer.createNode(layoutNode); else composer.useNode();

			NodeUpdater.set(setPolicy, composer, rowPolicy3);
			NodeUpdater.set(setLocals, composer, locals3);
			Outlined.setKeyHash(hashCode3, composer, setKeyHash, composer);
			NodeUpdater.set(setModifier, composer, materialized3);

			final boolean generateButtonChanged = composer.changedInstance(viewModel);

			Object onGenerate = composer.rememberedValue();

			if (generateButtonChanged || onGenerate == empty) {
				final ActionRef ref = new ActionRef(0, viewModel, VaultViewModel.class, "generateSuggestion", "generateSuggestion()V", 0, (byte) 6);

				composer.updateRememberedValue(ref);

				onGenerate = ref;
			}

			Forms.button("Generate", false, (Action) onGenerate, composer, 6, 2);

			// The spacer has weight one and takes all the width left between the two buttons.
			Gaps.spacer(composer, RowWeight.one());

			final boolean applyChanged = composer.changedInstance(viewModel);

			Object onApply = composer.rememberedValue();

			if (applyChanged || onApply == empty) {
				onApply = new ActionRef(0, viewModel, VaultViewModel.class, "applySuggestion", "applySuggestion()V", 0, (byte) 7);

				composer.updateRememberedValue(onApply);
			}

			// Apply is enabled only while the suggestion text is non-empty. The suggestion is read
			// again here instead of reusing the local, which gives the same value within one pass.
			Widgets.filledButton((Action) onApply, null, ((String) viewModel.suggestion.getValue()).length() > 0, null, ButtonStyles.tonal(composer), null, null, null, Contents.APPLY_CONTENT,
					composer, 805306368, 490);

			// The first end(true) closes the button row and the second closes the outer column
			// opened at the top of the method.
			composer.end(true);
			composer.end(true);
		} else composer.skipToGroupEnd();

		return NoResult.INSTANCE;
	}

	/**
	 * Renders the local network sync panel from a LanStatus. When sync is off it shows an intro
	 * and a button to turn it on, then returns. Otherwise it shows the title, the device key, the
	 * membership text and warnings, the action buttons, and the devices, removed devices, changes,
	 * alerts and log. It ends with leave and turn-off controls.
	 */
	private Object renderLocalNetwork(final Object scope, final Object composerArg, final Object flagsArg) {
		final NodeSetter setModifier = UiNodes.SET_MODIFIER;

		final NodeSetter setKeyHash = UiNodes.SET_KEY_HASH;

		final NodeSetter setLocals = UiNodes.SET_LOCALS;

		final NodeSetter setPolicy = UiNodes.SET_POLICY;

		final LanStatus status = (LanStatus) payload;

		final VaultViewModel viewModel = (VaultViewModel) owner;

		final Composer composer = (Composer) composerArg;

		final int flags = (Integer) flagsArg;

		final VerticalAlign top = UiNodes.TOP;

		// The run test is the same one used by every screen branch. Its result is kept in a local
		// here because the method returns from several places.
		final boolean render = composer.shouldExecute(flags & 1, (flags & 0x11) != 16);

		final NoResult done = NoResult.INSTANCE;

		if (render) {
			final boolean enabled = status.enabled;

			final List log = status.log;

			final List alerts = status.alerts;

			final List changes = status.changes;

			final List removedDevices = status.removedDevices;

			final boolean lockedOut = status.lockedOut;

			final List devices = status.devices;

			final int unseenAlerts = status.unseenAlerts;

			final String membership = status.membership;

			final EmptyMarker empty = Remembered.EMPTY;

			// The disabled branch returns from inside its own replace group. That group is closed
			// before the return, so the composer never sees an open group left behind.
			if (!enabled) {
				composer.startReplaceGroup(2090876911);

				Forms.paragraph("Local network sync synchronizes this database directly with your other devices on the same network, without the online sync. Devices join by onboarding: the passphrase, a code shown on the other device and comparing both devices' keys.",
						0L, false, composer, 0, 6);

				Forms.gap(8, composer, 6);

				final boolean changed = composer.changedInstance(viewModel);

				Object turnOn = composer.rememberedValue();

				if (changed || turnOn == empty) {
					final LanActionRef ref = new LanActionRef(0, viewModel, VaultViewModel.class, "turnOnLocalNetwork", "turnOnLocalNetwork()V", 0, (byte) 0);

					composer.updateRememberedValue(ref);

					turnOn = ref;
				}

				Forms.primaryButton("Turn on local network sync", false, (Action) turnOn, composer, 6, 2);

				composer.end(false);

				return done;
			}

			// The enabled path opens and closes an empty group under a different key. The composer
			// then sees a different group at this position when sync is turned on or off.
			composer.startReplaceGroup(2091359333);

			composer.end(false);

			Texts.text(status.title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TextStyles) composer.consume(TextStyleLocal.CURRENT)).title, composer, 0, 0, 131070);

			LanViews.keyRow("This device's key", status.deviceKey, composer, 6);

			// Membership drives both the text here and which buttons appear below. "member" with 3
			// devices prints "3 devices.". An unknown value only opens the empty default group.
			switch (membership) {
				case "not_member":
					composer.startReplaceGroup(898757690);

					Forms.paragraph("This database belongs to devices this one is not onboarded with. Join one of them to synchronize over the local network.",
							0L, false, composer, 0, 6);

					composer.end(false);

					break;
				case "member":
					composer.startReplaceGroup(898755209);

					Forms.paragraph(devices.size() + " devices.", 0L, false, composer, 0, 6);

					composer.end(false);

					break;
				case "lone":
					composer.startReplaceGroup(898753311);

					Forms.paragraph("No other devices yet.", 0L, false, composer, 6, 6);

					composer.end(false);

					break;
				case "removed":
					composer.startReplaceGroup(898764472);

					Forms.paragraph("This device was removed from your local network devices.", LanViews.WARNING_COLOR, false, composer, 54, 4);

					composer.end(false);

					break;
				default:
					composer.startReplaceGroup(2091992229);

					composer.end(false);

					break;
			}

			// While locked out, the lock reason is joined between two fixed sentences, and an
			// Acknowledge button uses a ModelAction with selector 17.
			if (lockedOut) {
				composer.startReplaceGroup(2092033056);

				Forms.paragraph(Outlined.join3("Onboarding mode was ended and Keyhold locked after too many failed attempts: ", status.lockReason,
						" Onboarding mode cannot be started until you acknowledge this."), LanViews.WARNING_COLOR, false, composer, 48, 4);

				final boolean changed = composer.changedInstance(viewModel);

				Object acknowledge = composer.rememberedValue();

				if (changed || acknowledge == empty) {
					acknowledge = new ModelAction(viewModel, (byte) 17);

					composer.updateRememberedValue(acknowledge);
				}

				Forms.button("Acknowledge", false, (Action) acknowledge, composer, 6, 2);

				composer.end(false);
			} else {
				composer.startReplaceGroup(2092406885);

				composer.end(false);
			}

			if (status.notice.length() > 0) {
				composer.startReplaceGroup(2092448704);

				Forms.paragraph(status.notice, LanViews.WARNING_COLOR, false, composer, 48, 4);

				composer.end(false);
			} else {
				composer.startReplaceGroup(2092515013);

				composer.end(false);
			}

			// The count is pluralized inline: 1 gives "1 alert of local network sync...", while 4
			// gives "4 alerts ...".
			if (unseenAlerts > 0) {
				composer.startReplaceGroup(2092561110);

				Forms.paragraph(unseenAlerts + " " + (unseenAlerts == 1 ? "alert" : "alerts")
						+ " of local network sync you have not seen yet, see Alerts below.", LanViews.WARNING_COLOR, false, composer, 48, 4);

				composer.end(false);
			} else {
				composer.startReplaceGroup(2092821541);

				composer.end(false);
			}

			// Adding a device needs no lockout and membership "member" or "lone". For example,
			// "lone" and not locked out gives canAdd 1, while "not_member" gives 0.
			final int canAdd = !lockedOut && (membership.equals("member") || membership.equals("lone")) ? 1 : 0;

			// The ternary is inverted, so canJoin is 1 exactly when membership is "lone" or
			// "not_member". A "lone" device can therefore both add and join.
			final int canJoin = !membership.equals("lone") && !membership.equals("not_member") ? 0 : 1;

			final RowPolicy rowPolicy = RowPolicies.of(new SpacedBy(8.0F, new SpacingAlign((byte) 0)), top, composer, 6);

			final int hashCode = Long.hashCode(composer.compoundKeyHash);

			final LocalsMap locals = composer.currentLocals();

			final EmptyModifier emptyModifier = EmptyModifier.INSTANCE;

			final UiModifier materialized = ModifierTools.materialize(composer, emptyModifier);

			// The three optional buttons sit in one row spaced 8 apart. Each button has its own
			// replace group, so hiding one does not shift the remembered slots of the others.
			composer.startNode();

			final boolean inserting = composer.inserting;

			final NodeConstructor layoutNode = NodeFactories.LAYOUT;

			if (inserting) composer.createNode(layoutNode); else composer.useNode();

			NodeUpdater.set(setPolicy, composer, rowPolicy);
			NodeUpdater.set(setLocals, composer, locals);
			Outlined.setKeyHash(hashCode, composer, setKeyHash, composer);
			NodeUpdater.set(setModifier, composer, materialized);

			if (canAdd != 0) {
				composer.startReplaceGroup(-626283319);

				final boolean changed = composer.changedInstance(viewModel);

				Object addDevice = composer.rememberedValue();

				if (changed || addDevice == empty) {
					final LanActionRef ref = new LanActionRef(0, viewModel, VaultViewModel.class, "addDevice", "addDevice()V", 0, (byte) 5);

					composer.updateRememberedValue(ref);

					addDevice = ref;
				}

				Forms.button("Add a device", false, (Action) addDevice, composer, 6, 2);

				composer.end(false);
			} else {
				composer.startReplaceGroup(-626191063);

				composer.end(false);
			}

			if (canJoin != 0) {
				composer.startReplaceGroup(-626162233);

				final boolean changed = composer.changedInstance(viewModel);

				Object joinDevice = composer.rememberedValue();

				if (changed || joinDevice == empty) {
					final LanActionRef ref = new LanActionRef(0, viewModel, VaultViewModel.class, "joinDevice", "joinDevice()V", 0, (byte) 6);

					composer.updateRememberedValue(ref);

					joinDevice = ref;
				}

				Forms.button("Join a device", false, (Action) joinDevice, composer, 6, 2);

				composer.end(false);
			} else {
				composer.startReplaceGroup(-626068055);

				composer.end(false);
			}

			if (membership.equals("member")) {
				composer.startReplaceGroup(-626017432);

				final boolean changed = composer.changedInstance(viewModel);

				Object syncNow = composer.rememberedValue();

				if (changed || syncNow == empty) {
					syncNow = new ModelAction(viewModel, (byte) 7);

					composer.updateRememberedValue(syncNow);
				}

				Forms.button("Sync now", false, (Action) syncNow, composer, 6, 2);

				composer.end(false);
			} else {
				composer.startReplaceGroup(-625924215);

				composer.end(false);
			}

			// Closes the button row. The devices section that follows is a sibling of the row, not
			// a child.
			composer.end(true);

			if (!devices.isEmpty()) {
				composer.startReplaceGroup(2093688611);

				Forms.heading("Devices", composer, 6);

				// The summary paragraph appears only when LanText.devicesSummary returns non-empty
				// text. The heading appears whenever the device list is not empty.
				final String devicesSummary = LanText.devicesSummary(status);

				if (devicesSummary.length() > 0) {
					composer.startReplaceGroup(2093634547);

					Forms.paragraph(devicesSummary, 0L, false, composer, 0, 6);

					composer.end(false);
				} else {
					composer.startReplaceGroup(2093682597);

					composer.end(false);
				}

				// Device items are emitted in list order without a movable group, so their
				// remembered handlers are matched by position within the loop.
				for (final LanDevice device : (List<LanDevice>) devices) {
					// Headline, supporting line and trailing content all wrap LanDeviceLambda with
					// selectors 0, 1 and 2. Selector 1 is skipped for this device itself, so the
					// item then has no supporting line.
					final ComposableFn headline = ComposeUtil.composableLambda(-1305855000, new LanDeviceLambda(device, (byte) 0), composer);

					final boolean isSelf = device.isSelf;

					final String deviceId = device.id;

					ComposableFn supporting;

					if (isSelf) {
						composer.startReplaceGroup(2093990737);

						composer.end(false);

						supporting = null;
					} else {
						composer.startReplaceGroup(2094050629);

						supporting = ComposeUtil.composableLambda(72696066, new LanDeviceLambda(device, (byte) 1), composer);

						composer.end(false);
					}

					ListItems.item(headline, null, supporting, ComposeUtil.composableLambda(469676357, new LanDeviceLambda(device, (byte) 2), composer), null, null, composer, 3078, 498);

					// The passphrase section shows only when the device needs a passphrase and its
					// checkState is not "checking".
					if (device.needsPassphrase && !device.checkState.equals("checking")) {
						composer.startReplaceGroup(2096848875);

						// Only the device whose id matches passphraseDeviceId gets the input
						// field; every other such device gets an "Enter its passphrase" button.
						// Pressing Check and finishing the field call the same view model method
						// through two remembered refs, with selectors 7 and 8.
						if (UiSupport.same((String) viewModel.passphraseDeviceId.getValue(), deviceId)) {
							composer.startReplaceGroup(2096915401);

							final String passphrase = (String) viewModel.memberPassphrase.getValue();

							final boolean changed = composer.changedInstance(viewModel);

							Object onPassphrase = composer.rememberedValue();

							if (changed || onPassphrase == empty) {
								onPassphrase = new TextChangeLambda(viewModel, (byte) 10);

								composer.updateRememberedValue(onPassphrase);
							}

							final Lambda2 onPassphraseChange = (Lambda2) onPassphrase;

							// The label puts the device's display name after "Passphrase of ",
							// built through ComposeUtil.displayName and not from the raw name.
							final String label = "Passphrase of ".concat(ComposeUtil.displayName(device.name));

							final boolean submitChanged = composer.changedInstance(viewModel);

							Object submitOnDone = composer.rememberedValue();

							if (submitChanged || submitOnDone == empty) {
								final LanActionRef ref = new LanActionRef(0, viewModel, VaultViewModel.class, "submitMemberPassphrase", "submitMemberPassphrase()V",
										0, (byte) 7);

								composer.updateRememberedValue(ref);

								submitOnDone = ref;
							}

							Forms.textField(passphrase, onPassphraseChange, label, null, null, null, null, true, false, false, false, 0, 0, 7,
									(Action) submitOnDone, null, composer, 12582912, 3072, 40824);

							final RowPolicy buttonsPolicy = RowPolicies.of(new SpacedBy(8.0F, new SpacingAlign((byte) 0)), top, composer, 6);

							final int buttonsHash = Long.hashCode(composer.compoundKeyHash);

							final LocalsMap buttonsLocals = composer.currentLocals();

							final UiModifier buttonsModifier = ModifierTools.materialize(composer, emptyModifier);

							composer.startNode();

							if (composer.inserting) composer.createNode(layoutNode); else composer.useNode();

							NodeUpdater.set(setPolicy, composer, buttonsPolicy);
							NodeUpdater.set(setLocals, composer, buttonsLocals);
							Outlined.setKeyHash(buttonsHash, composer, setKeyHash, composer);
							NodeUpdater.set(setModifier, composer, buttonsModifier);

							final boolean checkChanged = composer.changedInstance(viewModel);

							Object onCheck = composer.rememberedValue();

							if (checkChanged || onCheck == empty) {
								final LanActionRef ref = new LanActionRef(0, viewModel, VaultViewModel.class, "submitMemberPassphrase", "submitMemberPassphrase()V",
										0, (byte) 8);

								composer.updateRememberedValue(ref);

								onCheck = ref;
							}

							Forms.button("Check", false, (Action) onCheck, composer, 6, 2);

							final boolean cancelChanged = composer.changedInstance(viewModel);

							Object onCancel = composer.rememberedValue();

							if (cancelChanged || onCancel == empty) {
								final LanActionRef ref = new LanActionRef(0, viewModel, VaultViewModel.class, "cancelMemberPassphrase", "cancelMemberPassphrase()V",
										0, (byte) 9);

								composer.updateRememberedValue(ref);

								onCancel = ref;
							}

							Forms.secondaryButton("Cancel", (Action) onCancel, composer, 6);

							composer.end(true);

							composer.end(false);
						} else {
							composer.startReplaceGroup(2097690153);

							// The enter-passphrase action captures the device, so it is rebuilt
							// when the device instance changes as well as when the view model
							// does.
							final boolean changed = composer.changedInstance(viewModel) | composer.changedInstance(device);

							Object enterPassphrase = composer.rememberedValue();

							if (changed || enterPassphrase == empty) {
								enterPassphrase = new LanDeviceAction(viewModel, device, (byte) 0);

								composer.updateRememberedValue(enterPassphrase);
							}

							Forms.secondaryButton("Enter its passphrase", (Action) enterPassphrase, composer, 6);

							composer.end(false);
						}

						composer.end(false);
					} else {
						composer.startReplaceGroup(2097827173);

						composer.end(false);
					}

					// The rename form replaces the action row for the one device whose id equals
					// renamingLanDevice. Saving from the keyboard and from the button both reach
					// saveLanDeviceName through refs with selectors 1 and 2.
					if (UiSupport.same((String) viewModel.renamingLanDevice.getValue(), deviceId)) {
						composer.startReplaceGroup(2097904952);

						final String name = (String) viewModel.lanDeviceName.getValue();

						final boolean changed = composer.changedInstance(viewModel);

						Object onName = composer.rememberedValue();

						if (changed || onName == empty) {
							onName = new TextChangeLambda(viewModel, (byte) 11);

							composer.updateRememberedValue(onName);
						}

						final Lambda2 onNameChange = (Lambda2) onName;

						final boolean saveChanged = composer.changedInstance(viewModel);

						Object saveOnDone = composer.rememberedValue();

						if (saveChanged || saveOnDone == empty) {
							final LanActionRef ref = new LanActionRef(0, viewModel, VaultViewModel.class, "saveLanDeviceName", "saveLanDeviceName()V", 0, (byte) 1);

							composer.updateRememberedValue(ref);

							saveOnDone = ref;
						}

						Forms.textField(name, onNameChange, "Device name", null, null, null, null, false, false, false, false, 0, 0, 7,
								(Action) saveOnDone, null, composer, 384, 3072, 40952);

						final RowPolicy buttonsPolicy = RowPolicies.of(new SpacedBy(8.0F, new SpacingAlign((byte) 0)), top, composer, 6);

						final int buttonsHash = Long.hashCode(composer.compoundKeyHash);

						final LocalsMap buttonsLocals = composer.currentLocals();

						final UiModifier buttonsModifier = ModifierTools.materialize(composer, emptyModifier);

						composer.startNode();

						if (composer.inserting) composer.createNode(layoutNode); else composer.useNode();

						NodeUpdater.set(setPolicy, composer, buttonsPolicy);
						NodeUpdater.set(setLocals, composer, buttonsLocals);
						Outlined.setKeyHash(buttonsHash, composer, setKeyHash, composer);
						NodeUpdater.set(setModifier, composer, buttonsModifier);

						final boolean saveButtonChanged = composer.changedInstance(viewModel);

						Object onSave = composer.rememberedValue();

						if (saveButtonChanged || onSave == empty) {
							final LanActionRef ref = new LanActionRef(0, viewModel, VaultViewModel.class, "saveLanDeviceName", "saveLanDeviceName()V", 0, (byte) 2);

							composer.updateRememberedValue(ref);

							onSave = ref;
						}

						Forms.button("Save name", false, (Action) onSave, composer, 6, 2);

						final boolean cancelChanged = composer.changedInstance(viewModel);

						Object onCancel = composer.rememberedValue();

						if (cancelChanged || onCancel == empty) {
							final LanActionRef ref = new LanActionRef(0, viewModel, VaultViewModel.class, "cancelLanRename", "cancelLanRename()V", 0, (byte) 3);

							composer.updateRememberedValue(ref);

							onCancel = ref;
						}

						Forms.secondaryButton("Cancel", (Action) onCancel, composer, 6);

						composer.end(true);

						composer.end(false);
					} else {
						// The normal action row always has Rename. Remove and "Lost..." are added
						// only when the device is not this device itself, using LanDeviceAction
						// selectors 2 and 3.
						composer.startReplaceGroup(2098552294);

						final RowPolicy actionsPolicy = RowPolicies.of(UiDefaults.START, top, composer, 0);

						final int actionsHash = Long.hashCode(composer.compoundKeyHash);

						final LocalsMap actionsLocals = composer.currentLocals();

						final UiModifier actionsModifier = ModifierTools.materialize(composer, emptyModifier);

						composer.startNode();

						if (composer.inserting) composer.createNode(layoutNode); else composer.useNode();

						NodeUpdater.set(setPolicy, composer, actionsPolicy);
						NodeUpdater.set(setLocals, composer, actionsLocals);
						Outlined.setKeyHash(actionsHash, composer, setKeyHash, composer);
						NodeUpdater.set(setModifier, composer, actionsModifier);

						final boolean renameChanged = composer.changedInstance(viewModel) | composer.changedInstance(device);

						Object onRename = composer.rememberedValue();

						if (renameChanged || onRename == empty) {
							onRename = new LanDeviceAction(viewModel, device, (byte) 1);

							composer.updateRememberedValue(onRename);
						}

						Forms.secondaryButton("Rename", (Action) onRename, composer, 6);

						if (!device.isSelf) {
							composer.startReplaceGroup(1289386479);

							final boolean removeChanged = composer.changedInstance(viewModel) | composer.changedInstance(device);

							Object onRemove = composer.rememberedValue();

							if (removeChanged || onRemove == empty) {
								onRemove = new LanDeviceAction(viewModel, device, (byte) 2);

								composer.updateRememberedValue(onRemove);
							}

							Forms.secondaryButton("Remove", (Action) onRemove, composer, 6);

							final boolean lostChanged = composer.changedInstance(viewModel) | composer.changedInstance(device);

							Object onLost = composer.rememberedValue();

							if (lostChanged || onLost == empty) {
								onLost = new LanDeviceAction(viewModel, device, (byte) 3);

								composer.updateRememberedValue(onLost);
							}

							Forms.secondaryButton("Lost...", (Action) onLost, composer, 6);

							composer.end(false);
						} else {
							composer.startReplaceGroup(1289613275);

							composer.end(false);
						}

						composer.end(true);

						composer.end(false);
					}

					// A divider follows every device, including the last one.
					Contents.divider(null, 0.0F, 0L, composer, 0, 7);
				}

				composer.end(false);
			} else {
				composer.startReplaceGroup(2099041381);

				composer.end(false);
			}

			if (!removedDevices.isEmpty()) {
				composer.startReplaceGroup(2099090330);

				Forms.heading("Removed devices", composer, 6);

				// Each removed device becomes one paragraph of the form display name, ", removed
				// ", and Times.describe of its removedAt value.
				for (final LanRemovedEvent removed : (List<LanRemovedEvent>) removedDevices) {
					Forms.paragraph(Outlined.join3(ComposeUtil.displayName(removed.name), ", removed ", Times.describe(removed.removedAt)), 0L, false, composer, 0, 6);
				}

				composer.end(false);
			} else {
				composer.startReplaceGroup(2099285413);

				composer.end(false);
			}

			if (!changes.isEmpty()) {
				composer.startReplaceGroup(2099331603);

				Forms.heading("Changes", composer, 6);

				// The entries are read by calling hasPrevious and previous on the ListIterator
				// held as the delegate of the wrapper that ReversedList's iterator returns.
				final Iterator iterator = new ReversedList(changes).iterator();

				// walks the list from its last element back to its first
				while (true) {
					// The loop depends on the iterator returned by ReversedList being an
					// IteratorWrapper whose delegate is a ListIterator. Any other iterator type
					// fails at this cast.
					final ListIterator listIterator = (ListIterator) ((IteratorWrapper) iterator).delegate;

					if (!listIterator.hasPrevious()) {
						break;
					}

					Forms.paragraph((String) listIterator.previous(), 0L, false, composer, 0, 6);
				}

				composer.end(false);
			} else {
				composer.startReplaceGroup(2099471909);

				composer.end(false);
			}

			if (!alerts.isEmpty()) {
				composer.startReplaceGroup(2099719320);

				Forms.heading("Alerts", composer, 6);

				// The unseen count line uses the same pluralization as the warning above, for
				// example "2 alerts you have not seen yet, the newest first:".
				if (unseenAlerts > 0) {
					composer.startReplaceGroup(2099776980);

					Forms.paragraph(unseenAlerts + " " + (unseenAlerts == 1 ? "alert" : "alerts") + " you have not seen yet, the newest first:", LanViews.WARNING_COLOR,
							false, composer, 48, 4);

					composer.end(false);
				} else {
					composer.startReplaceGroup(2100039333);

					composer.end(false);
				}

				composer.startReplaceGroup(899027780);

				// At most 30 alert entries are shown, taken by Lists.take from a ReversedList over
				// the alerts. A list of 45 alerts therefore shows 30 lines, all in the warning
				// color.
				for (final LanLogEntry entry : (List<LanLogEntry>) Lists.take(new ReversedList(alerts), 30)) {
					Texts.text(LanViews.format(entry), null, LanViews.WARNING_COLOR, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TextStyles) composer.consume(TextStyleLocal.CURRENT)).small, composer,
							384, 0, 131066);
				}

				composer.end(false);

				// "Mark as seen" appears only while unseenAlerts is positive, and uses a
				// ModelAction with selector 18.
				if (unseenAlerts > 0) {
					composer.startReplaceGroup(2100262936);

					final boolean changed = composer.changedInstance(viewModel);

					Object markSeen = composer.rememberedValue();

					if (changed || markSeen == empty) {
						markSeen = new ModelAction(viewModel, (byte) 18);

						composer.updateRememberedValue(markSeen);
					}

					Forms.button("Mark as seen", false, (Action) markSeen, composer, 6, 2);

					composer.end(false);
				} else {
					composer.startReplaceGroup(2100367685);

					composer.end(false);
				}

				composer.end(false);
			} else {
				composer.startReplaceGroup(2100377605);

				composer.end(false);
			}

			if (!log.isEmpty()) {
				composer.startReplaceGroup(2100425655);

				Forms.heading("Log", composer, 6);

				// The log shows at most 30 entries in the same way. Alert entries use the warning
				// color and the others use the muted palette color.
				for (final LanLogEntry entry : (List<LanLogEntry>) Lists.take(new ReversedList(log), 30)) {
					Texts.text(LanViews.format(entry), null, entry.isAlert ? LanViews.WARNING_COLOR : Palette.MUTED, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
							((TextStyles) composer.consume(TextStyleLocal.CURRENT)).small, composer, 0, 0, 131066);
				}

				composer.end(false);
			} else {
				composer.startReplaceGroup(2100746629);

				composer.end(false);
			}

			Forms.gap(12, composer, 6);

			// The leave confirmation flag lives in a remembered mutable state that starts false
			// and has no key. It survives recompositions of this branch, and the two StateLambda
			// instances change it.
			Object leaveState = composer.rememberedValue();

			if (leaveState == empty) {
				leaveState = States.mutable(Boolean.FALSE);

				composer.updateRememberedValue(leaveState);
			}

			final MutableValue confirmingLeave = (MutableValue) leaveState;

			if (membership.equals("member")) {
				composer.startReplaceGroup(2100887772);

				// While the flag is false, only the ask button is shown. Once it is true, the
				// explanation and the Leave/Cancel row replace it in a different group.
				if (!(Boolean) confirmingLeave.getValue()) {
					composer.startReplaceGroup(2100905318);

					Object askLeave = composer.rememberedValue();

					if (askLeave == empty) {
						askLeave = new StateLambda(confirmingLeave, (byte) 11);

						composer.updateRememberedValue(askLeave);
					}

					Forms.secondaryButton("Leave the local network devices", (Action) askLeave, composer, 54);

					composer.end(false);
				} else {
					composer.startReplaceGroup(2101016236);

					Forms.paragraph("This device stops synchronizing over the local network and forgets its key.", 0L, false, composer, 6,
							6);

					final RowPolicy buttonsPolicy = RowPolicies.of(new SpacedBy(8.0F, new SpacingAlign((byte) 0)), top, composer, 6);

					final int buttonsHash = Long.hashCode(composer.compoundKeyHash);

					final LocalsMap buttonsLocals = composer.currentLocals();

					final UiModifier buttonsModifier = ModifierTools.materialize(composer, emptyModifier);

					composer.startNode();

					if (composer.inserting) composer.createNode(layoutNode); else composer.useNode();

					NodeUpdater.set(setPolicy, composer, buttonsPolicy);
					NodeUpdater.set(setLocals, composer, buttonsLocals);
					Outlined.setKeyHash(buttonsHash, composer, setKeyHash, composer);
					NodeUpdater.set(setModifier, composer, buttonsModifier);

					final boolean changed = composer.changedInstance(viewModel);

					Object onLeave = composer.rememberedValue();

					if (changed || onLeave == empty) {
						// The Leave action captures the confirmation state along with the view
						// model, so that the action has the state at hand as well as the view
						// model.
						onLeave = new ModelStateLambda(viewModel, confirmingLeave, (byte) 20);

						composer.updateRememberedValue(onLeave);
					}

					Forms.button("Leave", false, (Action) onLeave, composer, 6, 2);

					Object onCancel = composer.rememberedValue();

					if (onCancel == empty) {
						onCancel = new StateLambda(confirmingLeave, (byte) 10);

						composer.updateRememberedValue(onCancel);
					}

					Forms.secondaryButton("Cancel", (Action) onCancel, composer, 54);

					composer.end(true);

					composer.end(false);
				}

				composer.end(false);
			} else {
				composer.startReplaceGroup(2101449957);

				composer.end(false);
			}

			// The turn-off button is shown for every membership value whenever sync is enabled,
			// outside all the conditional groups.
			final boolean turnOffChanged = composer.changedInstance(viewModel);

			Object turnOff = composer.rememberedValue();

			if (turnOffChanged || turnOff == empty) {
				final LanActionRef ref = new LanActionRef(0, viewModel, VaultViewModel.class, "turnOffLocalNetwork", "turnOffLocalNetwork()V", 0, (byte) 4);

				composer.updateRememberedValue(ref);

				turnOff = ref;
			}

			Forms.secondaryButton("Turn off local network sync", (Action) turnOff, composer, 6);

			return done;
		}

		composer.skipToGroupEnd();

		return done;
	}

	/**
	 * Renders the sync settings for a SyncState. When logged out it shows only the login form and
	 * returns. Otherwise it lists the account, lock and warning notices, the device name with a
	 * rename form, the upload, download and server info, the sync options and status, and the Sync
	 * and Logout buttons.
	 */
	private Object renderSyncSettings(final Object scope, final Object composerArg, final Object flagsArg) {
		final NodeSetter setModifier = UiNodes.SET_MODIFIER;

		final NodeSetter setKeyHash = UiNodes.SET_KEY_HASH;

		final NodeSetter setLocals = UiNodes.SET_LOCALS;

		final NodeSetter setPolicy = UiNodes.SET_POLICY;

		final SyncState syncState = (SyncState) payload;

		final VaultViewModel viewModel = (VaultViewModel) owner;

		final Composer composer = (Composer) composerArg;

		final int flags = (Integer) flagsArg;

		final VerticalAlign top = UiNodes.TOP;

		final boolean render = composer.shouldExecute(flags & 1, (flags & 0x11) != 16);

		final NoResult done = NoResult.INSTANCE;

		if (render) {
			if (!syncState.loggedIn) {
				composer.startReplaceGroup(1438050163);

				UiKit.loginForm(viewModel, false, composer, 56);

				composer.end(false);

				return done;
			}

			composer.startReplaceGroup(1438141458);

			composer.end(false);

			Widgets.infoRow("Logged in as", syncState.account, composer, 6);

			// The lock comes from the view model's accountState and not from syncState. A null
			// lock skips the notice.
			final LoginLock loginLock = ((AccountState) viewModel.accountState.getValue()).loginLock;

			if (loginLock != null) {
				final String lockedUntil = loginLock.lockedUntil;

				// The notice is built only when loginLockNote is empty. An empty lockedUntil drops
				// the ", until ..." part, so the text reads "...wrong passwords. Devices signed in
				// keep working...".
				if (syncState.loginLockNote.length() == 0) {
					composer.startReplaceGroup(1438387443);

					Forms.paragraph(Outlined.join3("New logins to this account are locked after too many wrong passwords",
							lockedUntil.length() == 0 ? "" : ", until ".concat(Times.until(lockedUntil)),
							". Devices signed in keep working. If it was not you, change the password."), Tints.ERROR, false,
							composer, 0, 4);

					composer.end(false);
				} else {
					// This branch and the null-lock branch use the same group key, since both
					// leave the slot empty.
					composer.startReplaceGroup(1438755506);

					composer.end(false);
				}
			} else {
				composer.startReplaceGroup(1438755506);

				composer.end(false);
			}

			if (syncState.showWarnings) {
				composer.startReplaceGroup(1438903717);

				Widgets.accountWarnings(viewModel, composer, 8);

				Forms.gap(12, composer, 6);

				composer.end(false);
			} else {
				composer.startReplaceGroup(1438977714);

				composer.end(false);
			}

			final boolean renaming = (Boolean) viewModel.renamingDevice.getValue();

			final EmptyModifier emptyModifier = EmptyModifier.INSTANCE;

			final NodeConstructor layoutNode = NodeFactories.LAYOUT;

			final EmptyMarker empty = Remembered.EMPTY;

			// The renaming flag swaps the device info row for an editable name field with an error
			// line, Save and Cancel. Save is disabled while isSyncing is true.
			if (renaming) {
				composer.startReplaceGroup(1439112998);

				final String deviceName = (String) viewModel.deviceName.getValue();

				final boolean changed = composer.changedInstance(viewModel);

				Object onName = composer.rememberedValue();

				if (changed || onName == empty) {
					onName = new TextChangeLambda(viewModel, (byte) 15);

					composer.updateRememberedValue(onName);
				}

				final Lambda2 onNameChange = (Lambda2) onName;

				final String nameError = (String) viewModel.deviceNameError.getValue();

				final boolean saveChanged = composer.changedInstance(viewModel);

				Object saveOnDone = composer.rememberedValue();

				if (saveChanged || saveOnDone == empty) {
					final LanActionRef ref = new LanActionRef(0, viewModel, VaultViewModel.class, "saveDeviceName", "saveDeviceName()V", 0, (byte) 24);

					composer.updateRememberedValue(ref);

					saveOnDone = ref;
				}

				Forms.textField(deviceName, onNameChange, "Device name", null, nameError, null, null, false, false, false, false, 0, 0, 7,
						(Action) saveOnDone, null, composer, 384, 3072, 40936);

				final RowPolicy rowPolicy = RowPolicies.of(new SpacedBy(8.0F, new SpacingAlign((byte) 0)), top, composer, 6);

				final int hashCode = Long.hashCode(composer.compoundKeyHash);

				final LocalsMap locals = composer.currentLocals();

				final UiModifier materialized = ModifierTools.materialize(composer, emptyModifier);

				composer.startNode();

				if (composer.inserting) composer.createNode(layoutNode); else composer.useNode();

				NodeUpdater.set(setPolicy, composer, rowPolicy);
				NodeUpdater.set(setLocals, composer, locals);
				Outlined.setKeyHash(hashCode, composer, setKeyHash, composer);
				NodeUpdater.set(setModifier, composer, materialized);

				final boolean saveButtonChanged = composer.changedInstance(viewModel);

				Object onSave = composer.rememberedValue();

				if (saveButtonChanged || onSave == empty) {
					final LanActionRef ref = new LanActionRef(0, viewModel, VaultViewModel.class, "saveDeviceName", "saveDeviceName()V", 0, (byte) 25);

					composer.updateRememberedValue(ref);

					onSave = ref;
				}

				Widgets.filledButton((Action) onSave, null, !viewModel.isSyncing(), null, null, null, null, null, Widgets.SAVE_CONTENT, composer, 805306368, 506);

				final boolean cancelChanged = composer.changedInstance(viewModel);

				Object onCancel = composer.rememberedValue();

				if (cancelChanged || onCancel == empty) {
					final LanActionRef ref = new LanActionRef(0, viewModel, VaultViewModel.class, "cancelRenamingDevice", "cancelRenamingDevice()V", 0, (byte) 26);

					composer.updateRememberedValue(ref);

					onCancel = ref;
				}

				Forms.button("Cancel", false, (Action) onCancel, composer, 6, 2);

				composer.end(true);

				composer.end(false);
			} else {
				composer.startReplaceGroup(1439719482);

				final String deviceName = syncState.deviceName;

				// Empty values are shown as "-" here and for the last upload and download rows
				// below.
				Widgets.infoRow("This device", deviceName.length() == 0 ? "-" : deviceName, composer, 6);

				final boolean changed = composer.changedInstance(viewModel);

				Object onRename = composer.rememberedValue();

				if (changed || onRename == empty) {
					final LanActionRef ref = new LanActionRef(0, viewModel, VaultViewModel.class, "startRenamingDevice", "startRenamingDevice()V", 0, (byte) 27);

					composer.updateRememberedValue(ref);

					onRename = ref;
				}

				Forms.secondaryButton("Rename this device", (Action) onRename, composer, 6);

				composer.end(false);
			}

			final String lastUpload = syncState.lastUpload;

			Widgets.infoRow("Last Upload", lastUpload.length() == 0 ? "-" : lastUpload, composer, 6);

			final String lastDownload = syncState.lastDownload;

			Widgets.infoRow("Last Download", lastDownload.length() == 0 ? "-" : lastDownload, composer, 6);

			Widgets.infoRow("Server", syncState.server, composer, 6);

			Widgets.syncOptions(viewModel, composer, 8);

			Widgets.syncExtras(viewModel, composer, 8);

			Forms.gap(8, composer, 6);

			// The status slot shows progress while syncing. Otherwise it shows the last message
			// when there is one, in the error tint when messageIsError is set and in the OK color
			// otherwise.
			if (viewModel.isSyncing()) {
				composer.startReplaceGroup(185004907);

				Forms.progress("Synchronizing...", composer, 6);

				composer.end(false);
			} else if (syncState.message.length() > 0) {
				composer.startReplaceGroup(185007151);

				Forms.paragraph(syncState.message, syncState.messageIsError ? Tints.ERROR : Palette.OK, false, composer, 0, 4);

				composer.end(false);
			} else {
				composer.startReplaceGroup(1440355602);

				composer.end(false);
			}

			Forms.gap(8, composer, 6);

			final RowPolicy rowPolicy = RowPolicies.of(new SpacedBy(8.0F, new SpacingAlign((byte) 0)), top, composer, 6);

			final int hashCode = Long.hashCode(composer.compoundKeyHash);

			final LocalsMap locals = composer.currentLocals();

			final UiModifier materialized = ModifierTools.materialize(composer, emptyModifier);

			composer.startNode();

			if (composer.inserting) composer.createNode(layoutNode); else composer.useNode();

			NodeUpdater.set(setPolicy, composer, rowPolicy);
			NodeUpdater.set(setLocals, composer, locals);
			Outlined.setKeyHash(hashCode, composer, setKeyHash, composer);
			NodeUpdater.set(setModifier, composer, materialized);

			final boolean syncChanged = composer.changedInstance(viewModel);

			Object onSync = composer.rememberedValue();

			if (syncChanged || onSync == empty) {
				final LanActionRef ref = new LanActionRef(0, viewModel, VaultViewModel.class, "syncNow", "syncNow()V", 0, (byte) 28);

				composer.updateRememberedValue(ref);

				onSync = ref;
			}

			// Sync is disabled while a sync is running. Logout stays enabled.
			Widgets.filledButton((Action) onSync, null, !viewModel.isSyncing(), null, null, null, null, null, Widgets.SYNC_CONTENT, composer, 805306368, 506);

			final boolean logoutChanged = composer.changedInstance(viewModel);

			Object onLogout = composer.rememberedValue();

			if (logoutChanged || onLogout == empty) {
				final LanActionRef ref = new LanActionRef(0, viewModel, VaultViewModel.class, "logout", "logout()V", 0, (byte) 29);

				composer.updateRememberedValue(ref);

				onLogout = ref;
			}

			Forms.button("Logout", false, (Action) onLogout, composer, 6, 2);

			composer.end(true);

			return done;
		}

		composer.skipToGroupEnd();

		return done;
	}

	/**
	 * Renders the passphrase change form. While running it shows only the progress view. Otherwise
	 * it shows an intro that differs for a lost device, and a notice about an interrupted change
	 * or the lost-device list. It then shows the current, new and repeat fields, an optional
	 * account password field, the compromise checkbox and the start button.
	 */
	private Object renderPassphraseChange(final Object scope, final Object composerArg, final Object flagsArg) {
		final PassphraseState passphraseState = (PassphraseState) payload;

		final VaultViewModel viewModel = (VaultViewModel) owner;

		final Composer composer = (Composer) composerArg;

		final int flags = (Integer) flagsArg;

		final boolean render = composer.shouldExecute(flags & 1, (flags & 0x11) != 16);

		final NoResult done = NoResult.INSTANCE;

		if (render) {
			if (passphraseState.running) {
				composer.startReplaceGroup(-216578440);

				SecurityViews.progress(viewModel, passphraseState, composer, 8);

				composer.end(false);

				return done;
			}

			composer.startReplaceGroup(-216490989);

			composer.end(false);

			final PassphraseProcess process = viewModel.passphraseProcess();

			final StateField accountDevices = viewModel.accountDevices;

			final StateField interrupted = viewModel.passphraseInterrupted;

			// A process kind of "lost_device" changes the intro, the start label, the compromise
			// explanation and whether the start button must wait for the device list.
			final boolean lostDevice = UiSupport.same(process.kind, "lost_device");

			if (lostDevice) {
				composer.startReplaceGroup(-216373158);

				Forms.paragraph(ComposeUtil.displayName(process.deviceName)
						.concat(" was lost or stolen. Keyhold will remove it from your local network devices, sign it out of the online sync and change your passphrase, in this order. The device keeps its copy of your passwords, protected by the old passphrase."),
						0L, false, composer, 0, 6);

				composer.end(false);
			} else {
				composer.startReplaceGroup(-216000197);

				Forms.paragraph("The new passphrase encrypts your database from now on. Your other devices ask for it on their next synchronization.",
						0L, false, composer, 6, 6);

				composer.end(false);
			}

			// The interrupted notice takes priority. While it is set, the lost-device list and its
			// loading indicator are not shown, even for a lost device.
			if ((Boolean) interrupted.getValue()) {
				composer.startReplaceGroup(-215808152);

				Forms.paragraph("This was interrupted before the passphrase was replaced. Enter the passphrases again to finish it.",
						SecurityViews.NOTICE_COLOR, false, composer, 54, 4);

				composer.end(false);
			} else if (lostDevice) {
				composer.startReplaceGroup(-215589602);

				final LostDeviceForm deviceList = (LostDeviceForm) accountDevices.getValue();

				// A null device list means it is still loading, so a progress line is shown
				// instead of the section.
				if (deviceList == null) {
					composer.startReplaceGroup(-215512536);

					Forms.progress("Listing the account's devices...", composer, 6);

					composer.end(false);
				} else {
					composer.startReplaceGroup(-215432308);

					LeakedEntryComposablesKt.lostDeviceSection(viewModel, deviceList, (Composer) composer, 0);

					composer.end(false);
				}

				composer.end(false);
			} else {
				composer.startReplaceGroup(-215354157);

				composer.end(false);
			}

			Forms.gap(8, composer, 6);

			final String current = (String) viewModel.currentPassphrase.getValue();

			final boolean currentChanged = composer.changedInstance(viewModel);

			Object onCurrent = composer.rememberedValue();

			final EmptyMarker empty = Remembered.EMPTY;

			if (currentChanged || onCurrent == empty) {
				onCurrent = new TextChangeLambda(viewModel, (byte) 21);

				composer.updateRememberedValue(onCurrent);
			}

			// Each passphrase field reads its error from fieldErrors under its own key:
			// "change_current", "change_new", "change_confirm" and "change_account_password".
			Forms.textField(current, (Lambda2) onCurrent, "Current passphrase", null, (String) viewModel.fieldErrors().get("change_current"), null, null, true,
					false, false, false, 0, 0, 0, null, null, composer, 12583296, 0, 65384);

			final String newPassphrase = (String) viewModel.newPassphrase.getValue();

			final boolean newChanged = composer.changedInstance(viewModel);

			Object onNew = composer.rememberedValue();

			if (newChanged || onNew == empty) {
				onNew = new TextChangeLambda(viewModel, (byte) 22);

				composer.updateRememberedValue(onNew);
			}

			Forms.textField(newPassphrase, (Lambda2) onNew, "New passphrase", null, (String) viewModel.fieldErrors().get("change_new"), null, null, true, false,
					false, false, 0, 0, 0, null, null, composer, 12583296, 0, 65384);

			final String repeated = (String) viewModel.repeatedPassphrase.getValue();

			final boolean repeatedChanged = composer.changedInstance(viewModel);

			Object onRepeated = composer.rememberedValue();

			if (repeatedChanged || onRepeated == empty) {
				onRepeated = new TextChangeLambda(viewModel, (byte) 23);

				composer.updateRememberedValue(onRepeated);
			}

			// The repeat field gets 6 when an account password field follows and 7 when it is the
			// last field. The same needsAccountPassword call also decides whether that field is
			// emitted.
			Forms.textField(repeated, (Lambda2) onRepeated, "Repeat the new passphrase", null, (String) viewModel.fieldErrors().get("change_confirm"), null, null,
					true, false, false, false, 0, 0, viewModel.needsAccountPassword() ? 6 : 7, null, null, composer, 12583296, 0, 57192);

			if (viewModel.needsAccountPassword()) {
				composer.startReplaceGroup(-214456955);

				final String accountPassword = (String) viewModel.accountPassword.getValue();

				final boolean accountChanged = composer.changedInstance(viewModel);

				Object onAccount = composer.rememberedValue();

				if (accountChanged || onAccount == empty) {
					onAccount = new TextChangeLambda(viewModel, (byte) 19);

					composer.updateRememberedValue(onAccount);
				}

				Forms.textField(accountPassword, (Lambda2) onAccount, Concat.two("Password of the online sync account ", viewModel.syncState().account), null,
						(String) viewModel.fieldErrors().get("change_account_password"), null, null, true, false, false, false, 0, 0, 7,
						null, null, composer, 12582912, 3072, 57192);

				composer.end(false);
			} else {
				composer.startReplaceGroup(-214074477);

				composer.end(false);
			}

			final FillModifier fillWidth = Sizes.FILL_WIDTH;

			final boolean toggleChanged = composer.changedInstance(viewModel) | composer.changedInstance(process);

			Object onToggle = composer.rememberedValue();

			if (toggleChanged || onToggle == empty) {
				// The whole row is clickable through ProcessLambda selector 1, which captures the
				// current process. The checkbox inside has its own setCompromised ref, so both the
				// row and the box can change the value.
				onToggle = new ProcessLambda(viewModel, process, (byte) 1);

				composer.updateRememberedValue(onToggle);
			}

			final UiModifier clickableRow = UiSupport.clickable(fillWidth, false, null, (Action) onToggle, 15);

			final VerticalAlign centerVertically = UiNodes.CENTER_VERTICALLY;

			final RowPolicy rowPolicy = RowPolicies.of(UiDefaults.START, centerVertically, composer, 48);

			final int hashCode = Long.hashCode(composer.compoundKeyHash);

			final LocalsMap locals = composer.currentLocals();

			final UiModifier materialized = ModifierTools.materialize(composer, clickableRow);

			composer.startNode();

			if (composer.inserting) composer.createNode(NodeFactories.LAYOUT); else composer.useNode();

			NodeUpdater.set(UiNodes.SET_POLICY, composer, rowPolicy);
			NodeUpdater.set(UiNodes.SET_LOCALS, composer, locals);
			final Integer hashValue = hashCode;
			NodeUpdater.set(UiNodes.SET_KEY_HASH, composer, hashValue);
			NodeUpdater.updateKeyHash(composer);
			NodeUpdater.set(UiNodes.SET_MODIFIER, composer, materialized);

			final boolean compromised = process.compromised;

			final boolean compromisedChanged = composer.changedInstance(viewModel);

			Object onCompromised = composer.rememberedValue();

			if (compromisedChanged || onCompromised == empty) {
				final UnaryRef ref = new UnaryRef(1, viewModel, VaultViewModel.class, "setCompromised", "setCompromised(Z)V", 0, (byte) 16);

				composer.updateRememberedValue(ref);

				onCompromised = ref;
			}

			Contents.checkbox(compromised, (Lambda2) onCompromised, null, false, null, composer, 0, 60);

			Texts.text("Treat the database as compromised", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
					6, 0, 262142);

			composer.end(true);

			// The explanation under the checkbox depends only on whether this is a lost-device
			// process.
			Forms.paragraph(lostDevice ? "The device holds a copy of your passwords, protected by your passphrase. Treat them as leaked if the device was unlocked, if the passphrase is short or used elsewhere, or if you are not sure."
					: "Mark every entry as leaked, because someone may have had a copy of the database and the passphrase.",
					0L, false, composer, 0, 6);

			Forms.gap(8, composer, 6);

			final String startLabel = lostDevice ? "Start" : "Change passphrase";

			// a lost device first needs the account's device list, unless the process is being resumed
			final boolean startEnabled = !(UiSupport.same(viewModel.passphraseProcess().kind, "lost_device") && !(Boolean) interrupted.getValue() && accountDevices.getValue() == null);

			final boolean startChanged = composer.changedInstance(viewModel);

			Object onStart = composer.rememberedValue();

			if (startChanged || onStart == empty) {
				onStart = new ModelActionRef(0, viewModel, VaultViewModel.class, "startPassphraseProcess", "startPassphraseProcess()V", 0, (byte) 11);

				composer.updateRememberedValue(onStart);
			}

			Forms.primaryButton(startLabel, startEnabled, (Action) onStart, composer, 0, 0);

			return done;
		}

		composer.skipToGroupEnd();

		return done;
	}

	/**
	 * Takes a FontSpan and a start and end index, resolves a typeface through the styler's font
	 * resolver, and attaches it as a span. It is reached from invoke kind 9, where the three
	 * arguments are the span request and the two indices.
	 */
	private Object applyTypeface(final Object request, final Object start, final Object end) {
		final Spannable spannable = (Spannable) payload;

		final SpanStyler styler = (SpanStyler) owner;

		final FontSpan fontSpan = (FontSpan) request;

		final int startIndex = (Integer) start;

		final int endIndex = (Integer) end;

		final FontFamilyRef family = fontSpan.family;

		final FontWeightValue requestedWeight = fontSpan.weight;

		// Missing attributes get defaults: a null weight becomes NORMAL, a null style becomes 0,
		// and a null synthesis becomes 65535 before resolution.
		final FontWeightValue weight = requestedWeight == null ? FontWeightValue.NORMAL : requestedWeight;

		final FontStyleValue style = fontSpan.style;

		final int styleValue = style != null ? style.value : 0;

		final FontSynthesisValue synthesis = fontSpan.synthesis;

		final int synthesisValue = synthesis != null ? synthesis.value : 65535;

		final FontHolder holder = (FontHolder) styler.holder;

		final ResolvedFont resolved = ((FontResolver) holder.resolver).resolve(family, weight, styleValue, synthesisValue);

		Typeface typeface;

		// When the resolve result is not a ResolvedFont, a new FontCache is chained in front of
		// the previous cache on the holder, and its value is used as the typeface. Otherwise the
		// typeface stored on the resolved font is used directly.
		if (!(resolved instanceof ResolvedFont)) {
			final FontCache previous = holder.cache;

			final Object cached = (holder.cache = new FontCache(resolved, previous)).value;

			typeface = (Typeface) cached;
		} else {
			final Object loaded = resolved.typeface;

			typeface = (Typeface) loaded;
		}

		// Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either boundary does
		// not take on the typeface.
		spannable.setSpan(new CustomTypefaceSpan(typeface, (byte) 1), startIndex, endIndex, 33);

		return NoResult.INSTANCE;
	}

	/**
	 * Builds a pointer input modifier for a ScrollPosition and a drag callback, and returns it
	 * instead of NoResult. The receiver argument is not combined; the result starts from
	 * EmptyModifier.INSTANCE.
	 */
	private Object pointerModifier(final Object modifier, final Object composerArg, final Object flagsArg) {
		final DragCallback callback = (DragCallback) payload;

		final ScrollPosition position = (ScrollPosition) owner;

		final UiModifier receiver = (UiModifier) modifier;

		final Composer composer = (Composer) composerArg;

		composer.startReplaceGroup(-102778667);

		// The task scope and the drag state are remembered once with no key. The drag state starts
		// null and is shared by the scroll effect and the drag handler, so both see the same
		// value.
		Object remembered = composer.rememberedValue();

		final EmptyMarker empty = Remembered.EMPTY;

		if (remembered == empty) {
			remembered = UiKit.rememberTaskScope(composer);

			composer.updateRememberedValue(remembered);
		}

		final TaskScope taskScope = (TaskScope) remembered;

		Object dragRemembered = composer.rememberedValue();

		if (dragRemembered == empty) {
			dragRemembered = States.mutable(null);

			composer.updateRememberedValue(dragRemembered);
		}

		final MutableValue drag = (MutableValue) dragRemembered;

		// Wrapping the callback in an updated state lets the handler read the newest callback
		// without being rebuilt each time the caller passes a new lambda.
		final MutableValue currentCallback = States.updated(callback, composer);

		final boolean positionChanged = composer.changed(position);

		Object effect = composer.rememberedValue();

		// The scroll effect is rebuilt only when the position changes, and disposableEffect is
		// keyed on the same position.
		if (positionChanged || effect == empty) {
			effect = new ScrollEffect(drag, position);

			composer.updateRememberedValue(effect);
		}

		UiKit.disposableEffect(position, (Lambda2) effect, composer);

		// The handler is rebuilt when the task scope instance, the position or the callback state
		// holder changes, and is otherwise reused.
		final boolean handlerChanged = composer.changedInstance(taskScope) | composer.changed(position) | composer.changed(currentCallback);

		Object handlerRemembered = composer.rememberedValue();

		if (handlerChanged || handlerRemembered == empty) {
			handlerRemembered = new DragHandler(taskScope, drag, position, currentCallback);

			composer.updateRememberedValue(handlerRemembered);
		}

		final PointerInputEventHandler handler = (PointerInputEventHandler) handlerRemembered;

		final UiModifier result = PointerModifiers.of(EmptyModifier.INSTANCE, position, handler);

		// The group opened at the start is closed before returning, so each call leaves the
		// composer balanced.
		composer.end(false);

		return result;
	}

	@Override
	public final Object invoke(final Object scope, final Object composerArg, final Object flagsArg) {
		final byte currentKind = kind;

		final EmptyModifier emptyModifier = EmptyModifier.INSTANCE;

		final NodeConstructor layoutNode = NodeFactories.LAYOUT;

		final EmptyMarker empty = Remembered.EMPTY;

		final NoResult done = NoResult.INSTANCE;

		final Object ownerValue = owner;

		final Object payloadValue = payload;

		switch (currentKind) {
			// Entry details: leak status, read-only username and password, a live one-time code,
			// notes, domain, fill history, passkeys and a bottom action row.
			case 0: {
				final NodeSetter setModifier = UiNodes.SET_MODIFIER;

				final NodeSetter setKeyHash = UiNodes.SET_KEY_HASH;

				final NodeSetter setLocals = UiNodes.SET_LOCALS;

				final NodeSetter setPolicy = UiNodes.SET_POLICY;

				final EntryData entryData = (EntryData) payloadValue;

				final VaultViewModel viewModel = (VaultViewModel) ownerValue;

				final Composer composer = (Composer) composerArg;

				final int flags = (Integer) flagsArg;

				final HorizontalSpacing start = UiDefaults.START;

				final VerticalAlign centerVertically = UiNodes.CENTER_VERTICALLY;

				if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
					// A null EntryData means the entry is gone, and only the notice is shown in
					// its own group.
					if (entryData == null) {
						composer.startReplaceGroup(-1419118247);

						Forms.paragraph("This entry does not exist anymore.", 0L, false, composer, 6, 6);

						composer.end(false);
					} else {
						final String id = entryData.name;

						// The entry's name is used as its id: it keys the leak lookup, the code
						// state and the code ticker.
						composer.startReplaceGroup(-1419019264);

						composer.end(false);

						final LeakReport leakReport = viewModel.leakReport();

						final StateField passkeys = viewModel.passkeys;

						final StateField fillHistory = viewModel.fillHistory;

						final StateField copiedField = viewModel.copiedField;

						SecurityViews.entryLeak(viewModel, id, (EntryLeak) leakReport.byEntry.get(id), composer, 8);

						final String username = entryData.username;

						// Each copyable field shows the clipboard notice only while copiedField
						// names it, for example "username", "password" or "totp".
						final String usernameSupporting = UiSupport.same((String) copiedField.getValue(), "username")
								? "Copied. The clipboard is cleared in 30 seconds." : null;

						Object onUsername = composer.rememberedValue();

						if (onUsername == empty) {
							onUsername = new IgnoreChange((byte) 2);

							composer.updateRememberedValue(onUsername);
						}

						Forms.textField(username, (Lambda2) onUsername, "Username", null, null, usernameSupporting, null, false, false, true, false, 0, 0, 0,
								null, ComposeUtil.composableLambda(-1544828859, new EntryFieldLambda(viewModel, entryData, (byte) 0), composer), composer, 805306800, 196608, 32216);

						final String password = entryData.password;

						final boolean revealed = viewModel.isPasswordRevealed();

						final String passwordSupporting = UiSupport.same((String) copiedField.getValue(), "password")
								? "Copied. The clipboard is cleared in 30 seconds." : null;

						Object onPassword = composer.rememberedValue();

						if (onPassword == empty) {
							onPassword = new IgnoreChange((byte) 3);

							composer.updateRememberedValue(onPassword);
						}

						Forms.textField(password, (Lambda2) onPassword, "Password", null, null, passwordSupporting, null, true, revealed, true, false, 0, 0, 0, null,
								ComposeUtil.composableLambda(-2085568132, new EntryFieldLambda(viewModel, entryData, (byte) 1), composer), composer, 817889712, 196608, 31832);

						// The code state is keyed on the id, so opening a different entry starts
						// again from null instead of showing the previous entry's code.
						final boolean idChanged = composer.changed(id);

						Object codeRemembered = composer.rememberedValue();

						if (idChanged || codeRemembered == empty) {
							codeRemembered = States.mutable(null);

							composer.updateRememberedValue(codeRemembered);
						}

						final MutableValue codeState = (MutableValue) codeRemembered;

						final boolean tickerChanged = composer.changed(codeState) | composer.changedInstance(viewModel) | composer.changedInstance(entryData);

						Object ticker = composer.rememberedValue();

						if (tickerChanged || ticker == empty) {
							ticker = new TotpTicker(viewModel, entryData, codeState, null);

							composer.updateRememberedValue(ticker);
						}

						// The ticker runs as a launched effect keyed on the id, and fills
						// codeState from the view model and entry it captures.
						UiKit.launchedEffect((kotlin.jvm.functions.Function2) ticker, composer, id);

						final TotpCode code = (TotpCode) codeState.getValue();

						// Until the ticker has produced a code, nothing is drawn for it, though an
						// empty group still takes the slot.
						if (code == null) {
							composer.startReplaceGroup(-1417671850);

							composer.end(false);
						} else {
							composer.startReplaceGroup(-1417671849);

							final String codeText = code.code;

							String codeSupporting;

							if (UiSupport.same((String) copiedField.getValue(), "totp")) {
								codeSupporting = "Copied. The clipboard is cleared in 30 seconds.";
							} else {
								final int secondsLeft = code.secondsLeft;

								// The countdown is pluralized: 1 gives "Changes in 1 second." and
								// 12 gives "Changes in 12 seconds.".
								codeSupporting = "Changes in " + secondsLeft + " " + (secondsLeft == 1 ? "second" : "seconds") + ".";
							}

							Object onCode = composer.rememberedValue();

							if (onCode == empty) {
								onCode = new IgnoreChange((byte) 4);

								composer.updateRememberedValue(onCode);
							}

							Forms.textField(codeText, (Lambda2) onCode, "One-time code", null, null, codeSupporting, null, false, false, true, false, 0,
									0, 0, null, ComposeUtil.composableLambda(-1962736492, new CodeLambda(viewModel, code, (byte) 8), composer), composer, 805306800,
									196608, 32216);

							composer.end(false);
						}

						final String notes = entryData.notes;

						Object onNotes = composer.rememberedValue();

						if (onNotes == empty) {
							onNotes = new IgnoreChange((byte) 5);

							composer.updateRememberedValue(onNotes);
						}

						Forms.textField(notes, (Lambda2) onNotes, "Notes", null, null, null, null, false, false, true, false, 4, 0, 0, null,
								null, composer, 805306800, 54, 61944);

						// The domain block appears only for a non-empty domain. Each of the two
						// flags contributes its sentence or null, and the paragraph appears only
						// when the list returned by ArrayLists.nonNull is not empty.
						if (entryData.domain.length() > 0) {
							composer.startReplaceGroup(-1417019237);

							final String domain = entryData.domain;

							Object onDomain = composer.rememberedValue();

							if (onDomain == empty) {
								onDomain = new IgnoreChange((byte) 6);

								composer.updateRememberedValue(onDomain);
							}

							Forms.textField(domain, (Lambda2) onDomain, "Domain", null, null, null, null, false, false, true, false, 0, 0, 0,
									null, null, composer, 805306800, 0, 65016);

							final ArrayList domainNotes = ArrayLists.nonNull(new String[]{entryData.subdomains ? "Also on its subdomains." : null,
									entryData.topLevelDomain ? "Also on its top level domain." : null});

							if (!domainNotes.isEmpty()) {
								composer.startReplaceGroup(-1416717793);

								Forms.paragraph(Lists.join(domainNotes, " ", null, null, null, 62), 0L, false, composer, 0, 6);

								composer.end(false);
							} else {
								composer.startReplaceGroup(-1416655328);

								composer.end(false);
							}

							composer.end(false);
						} else {
							composer.startReplaceGroup(-1416645408);

							composer.end(false);
						}

						if (!((List) fillHistory.getValue()).isEmpty()) {
							composer.startReplaceGroup(-1416583563);

							Texts.text("Filled in", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
									((TextStyles) composer.consume(TextStyleLocal.CURRENT)).label, composer, 6, 0, 131070);

							// Each fill record gets a full-width row with a weighted label and an
							// icon button, which is a UseLambda with selector 1 capturing that
							// record.
							for (final UseEntry use : (List<UseEntry>) fillHistory.getValue()) {
								final FillModifier fillWidth = Sizes.FILL_WIDTH;

								final RowPolicy rowPolicy = RowPolicies.of(start, centerVertically, composer, 48);

								final int hashCode = Long.hashCode(composer.compoundKeyHash);

								final LocalsMap locals = composer.currentLocals();

								final UiModifier materialized = ModifierTools.materialize(composer, fillWidth);

								composer.startNode();

								if (composer.inserting) composer.createNode(layoutNode); else composer.useNode();

								NodeUpdater.set(setPolicy, composer, rowPolicy);
								NodeUpdater.set(setLocals, composer, locals);
								Outlined.setKeyHash(hashCode, composer, setKeyHash, composer);
								NodeUpdater.set(setModifier, composer, materialized);

								String useLabel = use.site;

								// Records without a site are labeled by app, for example "The app
								// " followed by the app value.
								if (useLabel.length() == 0) {
									useLabel = Concat.two("The app ", use.app);
								}

								Texts.text(useLabel, new WeightModifier(1.0F), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
										0, 0, 262140);

								final boolean useChanged = composer.changedInstance(viewModel) | composer.changedInstance(use);

								Object onForget = composer.rememberedValue();

								if (useChanged || onForget == empty) {
									onForget = new UseLambda(viewModel, use, (byte) 1);

									composer.updateRememberedValue(onForget);
								}

								Widgets.iconButton((Action) onForget, null, false, null, null, null, Contents.FORGET_USE_ICON, composer, 805306368);

								composer.end(true);
							}

							composer.end(false);
						} else {
							composer.startReplaceGroup(-1416173216);

							composer.end(false);
						}

						if (!((List) passkeys.getValue()).isEmpty()) {
							composer.startReplaceGroup(-1416094414);

							Texts.text("Passkeys", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
									((TextStyles) composer.consume(TextStyleLocal.CURRENT)).label, composer, 6, 0, 131070);

							composer.startReplaceGroup(1062700607);

							// Each passkey line is the relying party, prefixed with "account at "
							// when the account is not empty and followed by " (leaked)" when a
							// leak note exists.
							for (final Passkey passkey : (List<Passkey>) passkeys.getValue()) {
								final String account = passkey.account();

								final String leakNote = passkey.leakNote;

								String passkeyLabel = passkey.relyingParty;

								if (account.length() != 0) {
									passkeyLabel = Outlined.join3(passkey.account(), " at ", passkeyLabel);
								}

								Texts.text(passkeyLabel.concat(leakNote.length() > 0 ? " (leaked)" : ""), null, 0L, 0L, null, null, 0L,
										null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);

								// The extra warning appears only for a leaked passkey that was
								// protected by an older passphrase. The continue skips the empty
								// group, so each pass opens exactly one of the two groups.
								if (leakNote.length() > 0 && passkey.oldPassphrase) {
									composer.startReplaceGroup(-1415703814);

									Texts.text("This passkey was protected by a passphrase that has since been changed, and may have been leaked.",
											null, Tints.ERROR, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
											262138);

									composer.end(false);

									continue;
								}

								composer.startReplaceGroup(-1415605792);

								composer.end(false);
							}

							composer.end(false);

							final FillModifier fillWidth = Sizes.FILL_WIDTH;

							final RowPolicy rowPolicy = RowPolicies.of(start, centerVertically, composer, 48);

							final int hashCode = Long.hashCode(composer.compoundKeyHash);

							final LocalsMap locals = composer.currentLocals();

							final UiModifier materialized = ModifierTools.materialize(composer, fillWidth);

							composer.startNode();

							if (composer.inserting) composer.createNode(layoutNode); else composer.useNode();

							NodeUpdater.set(setPolicy, composer, rowPolicy);
							NodeUpdater.set(setLocals, composer, locals);
							Outlined.setKeyHash(hashCode, composer, setKeyHash, composer);
							NodeUpdater.set(setModifier, composer, materialized);

							Texts.text("They sign in without this entry's password.", new WeightModifier(1.0F), 0L, 0L, null, null,
									0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262140);

							// A single icon button under the list acts on all passkeys of the
							// entry through a ModelAction with selector 2.
							final boolean changed = composer.changedInstance(viewModel);

							Object onForgetPasskeys = composer.rememberedValue();

							if (changed || onForgetPasskeys == empty) {
								onForgetPasskeys = new ModelAction(viewModel, (byte) 2);

								composer.updateRememberedValue(onForgetPasskeys);
							}

							Widgets.iconButton((Action) onForgetPasskeys, null, false, null, null, null, Contents.FORGET_PASSKEYS_ICON, composer, 805306368);

							composer.end(true);

							composer.end(false);
						} else {
							composer.startReplaceGroup(-1415281408);

							composer.end(false);
						}

						final FillModifier fillWidth = Sizes.FILL_WIDTH;

						final RowPolicy rowPolicy = RowPolicies.of(start, centerVertically, composer, 48);

						final int hashCode = Long.hashCode(composer.compoundKeyHash);

						final LocalsMap locals = composer.currentLocals();

						final UiModifier materialized = ModifierTools.materialize(composer, fillWidth);

						composer.startNode();

						if (composer.inserting) composer.createNode(layoutNode); else composer.useNode();

						NodeUpdater.set(setPolicy, composer, rowPolicy);
						NodeUpdater.set(setLocals, composer, locals);
						Outlined.setKeyHash(hashCode, composer, setKeyHash, composer);
						NodeUpdater.set(setModifier, composer, materialized);

						// The bottom row has an icon action and a filled button, both EntryLambda
						// instances capturing the view model and entry, with selectors 0 and 1.
						// The weighted spacer keeps them at opposite ends.
						final boolean iconChanged = composer.changedInstance(viewModel) | composer.changedInstance(entryData);

						Object onIcon = composer.rememberedValue();

						if (iconChanged || onIcon == empty) {
							onIcon = new EntryLambda(viewModel, entryData, (byte) 0);

							composer.updateRememberedValue(onIcon);
						}

						Widgets.iconButton((Action) onIcon, null, false, null, null, null, Contents.ENTRY_ICON, composer, 805306368);

						Gaps.spacer(composer, new WeightModifier(1.0F));

						final boolean buttonChanged = composer.changedInstance(viewModel) | composer.changedInstance(entryData);

						Object onButton = composer.rememberedValue();

						if (buttonChanged || onButton == empty) {
							onButton = new EntryLambda(viewModel, entryData, (byte) 1);

							composer.updateRememberedValue(onButton);
						}

						Widgets.filledButton((Action) onButton, null, false, null, null, null, null, null, Contents.ENTRY_BUTTON_CONTENT, composer, 805306368, 510);

						composer.end(true);
					}
				} else composer.skipToGroupEnd();

				return done;
			}
			case 1:
				return renderGenerator(scope, composerArg, flagsArg);
			// Passkey card: a colored title strip, a padded column of details, then the caller's
			// content rendered inside that column.
			case 2: {
				final Passkey passkey = (Passkey) payloadValue;

				final ComposableFn content = (ComposableFn) ownerValue;

				final Composer composer = (Composer) composerArg;

				final int flags = (Integer) flagsArg;

				if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
					final String relyingParty = passkey.relyingParty;

					final String website = passkey.website;

					// An empty relying party falls back to the title "Passkey".
					final String title = relyingParty.length() == 0 ? "Passkey" : relyingParty;

					final long accent = Palette.ACCENT;

					final FontWeightValue medium = FontWeightValue.MEDIUM;

					Texts.text(title, UiKit.paddingSymmetric(Contents.background(Sizes.FILL_WIDTH, Tints.SURFACE, Shapes.ROUNDED), 12.0F, 6.0F), accent, 0L, medium, null, 0L, null, 0L, 0, false,
							0, 0, null, composer, 1573248, 0, 262072);

					final UiModifier padded = UiKit.padding(emptyModifier, 12.0F);

					final SpacingAlign align = new SpacingAlign((byte) 0);

					final ColumnPolicy columnPolicy = ColumnPolicies.of(new SpacedBy(2.0F, align), UiNodes.START, composer, 6);

					final int hashCode = Long.hashCode(composer.compoundKeyHash);

					final LocalsMap locals = composer.currentLocals();

					final UiModifier materialized = ModifierTools.materialize(composer, padded);

					composer.startNode();

					if (composer.inserting) composer.createNode(layoutNode); else composer.useNode();

					NodeUpdater.set(UiNodes.SET_POLICY, composer, columnPolicy);
					NodeUpdater.set(UiNodes.SET_LOCALS, composer, locals);
					final Integer hashValue = hashCode;
					NodeUpdater.set(UiNodes.SET_KEY_HASH, composer, hashValue);
					NodeUpdater.updateKeyHash(composer);
					NodeUpdater.set(UiNodes.SET_MODIFIER, composer, materialized);

					if (passkey.account().length() > 0) {
						composer.startReplaceGroup(879932688);

						Texts.text("Account: ".concat(passkey.account()), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
								null, composer, 0, 0, 262142);

						composer.end(false);
					} else {
						composer.startReplaceGroup(879997075);

						composer.end(false);
					}

					// The website line is skipped when it is empty or repeats the relying party,
					// since the title already shows that text.
					if (website.length() > 0 && !website.equals(passkey.relyingParty)) {
						composer.startReplaceGroup(880076497);

						Texts.text("Website: ".concat(website), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
								composer, 0, 0, 262142);

						composer.end(false);
					} else {
						composer.startReplaceGroup(880139923);

						composer.end(false);
					}

					// The caller's content is rendered inside the column before the column node is
					// closed, so it lines up with the details.
					content.render(composer, 0);

					composer.end(true);
				} else composer.skipToGroupEnd();

				return done;
			}
			case 3:
				return renderPassphraseChange(scope, composerArg, flagsArg);
			// Built content: a ContentBuilder is remembered once and its items are cleared before
			// build refills it, so a recomposition never piles new items on top of old ones.
			case 4: {
				final Lambda2 build = (Lambda2) payloadValue;

				final ContentParams params = (ContentParams) ownerValue;

				final Composer composer = (Composer) composerArg;

				final int flags = (Integer) flagsArg;

				if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
					Object builderRemembered = composer.rememberedValue();

					if (builderRemembered == empty) {
						builderRemembered = new ContentBuilder();

						composer.updateRememberedValue(builderRemembered);
					}

					final ContentBuilder builder = (ContentBuilder) builderRemembered;

					builder.items.clear();

					build.invoke(builder);

					builder.render(params, composer, 0);
				} else composer.skipToGroupEnd();

				return done;
			}
			case 5:
				return renderLocalNetwork(scope, composerArg, flagsArg);
			case 6:
				return renderSyncSettings(scope, composerArg, flagsArg);
			// Notice shown when no passkey exists for an address: heading, the address, an
			// explanation and a Close button that runs the owner action.
			case 7: {
				final NoPasskeyInfo info = (NoPasskeyInfo) payloadValue;

				final Action onClose = (Action) ownerValue;

				final Composer composer = (Composer) composerArg;

				final int flags = (Integer) flagsArg;

				if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
					Forms.heading("No passkey for this address", composer, 0);

					Forms.paragraph(info.address, 0L, false, composer, 0, 6);

					Forms.paragraph("This is how Keyhold works, not a fault: nothing was saved, and the website is told that Keyhold made no passkey here.",
							0L, false, composer, 0, 6);

					Forms.primaryButton("Close", false, onClose, composer, 6, 2);
				} else composer.skipToGroupEnd();

				return done;
			}
			// Animated offset modifier: the size comes from a derived state over the source
			// action, an animator follows it, and the owner lambda turns an offset reader into the
			// returned modifier. The flags are not read in this branch.
			case 8: {
				final Action sizeSource = (Action) payloadValue;

				final Lambda2 applyOffset = (Lambda2) ownerValue;

				final UiModifier receiver = (UiModifier) scope;

				final Composer composer = (Composer) composerArg;

				composer.startReplaceGroup(759876635);

				Object stateRemembered = composer.rememberedValue();

				if (stateRemembered == empty) {
					stateRemembered = Derived.of(sizeSource);

					composer.updateRememberedValue(stateRemembered);
				}

				final StateValue sizeState = (StateValue) stateRemembered;

				Object animatorRemembered = composer.rememberedValue();

				// The animator starts from the size value read the first time. The threshold is
				// passed as a SizeValue built from a packed constant.
				if (animatorRemembered == empty) {
					final SizeValue initial = (SizeValue) sizeState.getValue();

					final long packed = initial.packed;

					final Converter converter = UiDefaults.SIZE_CONVERTER;

					final SizeValue threshold = new SizeValue(4333543705419175690L);

					animatorRemembered = new SizeAnimator(initial, converter, threshold, 8);

					composer.updateRememberedValue(animatorRemembered);
				}

				final SizeAnimator animator = (SizeAnimator) animatorRemembered;

				final boolean animatorChanged = composer.changedInstance(animator);

				Object animate = composer.rememberedValue();

				if (animatorChanged || animate == empty) {
					animate = new AnimateLambda(sizeState, animator, null, (byte) 12);

					composer.updateRememberedValue(animate);
				}

				// The animation effect is keyed on NoResult.INSTANCE, a key that never changes, so
				// new keys never restart it. It is replaced only through the remembered lambda
				// when the animator instance changes.
				UiKit.launchedEffect((kotlin.jvm.functions.Function2) animate, composer, done);

				final AnimatedValue animated = animator.state;

				final boolean animatedChanged = composer.changed(animated);

				Object offset = composer.rememberedValue();

				if (animatedChanged || offset == empty) {
					// The offset reader captures the animator's state, so the returned modifier
					// can read the current value without this branch recomposing.
					offset = new OffsetLambda(animated, (byte) 0);

					composer.updateRememberedValue(offset);
				}

				final UiModifier result = (UiModifier) applyOffset.invoke((Action) offset);

				composer.end(false);

				return result;
			}
			case 9:
				return applyTypeface(scope, composerArg, flagsArg);
			case 10:
				return pointerModifier(scope, composerArg, flagsArg);
			// Wrong-times list: changes whose times this device rejects, with a way to set a date
			// for one change, to make all of them the latest or the oldest, to check again, or to
			// close.
			default: {
				final NodeSetter setModifier = UiNodes.SET_MODIFIER;

				final NodeSetter setKeyHash = UiNodes.SET_KEY_HASH;

				final NodeSetter setLocals = UiNodes.SET_LOCALS;

				final NodeSetter setPolicy = UiNodes.SET_POLICY;

				final RejectedChanges rejected = (RejectedChanges) payloadValue;

				final VaultViewModel viewModel = (VaultViewModel) ownerValue;

				final Composer composer = (Composer) composerArg;

				final int flags = (Integer) flagsArg;

				final VerticalAlign top = UiNodes.TOP;

				if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
					final List changes = rejected.changes;

					final String peer = rejected.peer;

					// With no rejected changes left, the screen shows only a short message and a
					// Back button that closes it.
					if (changes.isEmpty()) {
						composer.startReplaceGroup(1484941684);

						Forms.paragraph("No change has a wrong time now.", 0L, false, composer, 6, 6);

						final boolean changed = composer.changedInstance(viewModel);

						Object onBack = composer.rememberedValue();

						if (changed || onBack == empty) {
							onBack = new ModelActionRef(0, viewModel, VaultViewModel.class, "closeWrongTimes", "closeWrongTimes()V", 0, (byte) 25);

							composer.updateRememberedValue(onBack);
						}

						Forms.button("Back", false, (Action) onBack, composer, 6, 2);

						composer.end(false);
					} else {
						composer.startReplaceGroup(1485109859);

						composer.end(false);

						// Pluralized count: 1 gives "1 change" and 3 gives "3 changes". The count
						// goes into the explanation below.
						final String count = changes.size() + " " + (changes.size() == 1 ? "change" : "changes");

						String explanation;

						// A non-empty peer means a sync with that peer was refused. An empty peer
						// describes the local database instead.
						if (peer.length() > 0) {
							explanation = Concat.five("Synchronizing with ", peer, " was refused: it would take in ", count,
									" of a time this device rejects. Nothing was written or sent, and it is refused again until the times are right.");
						} else {
							explanation = Outlined.join3("This database has ", count,
									" of a time this device rejects. You can use it as usual, but it synchronizes nothing until the times are right.");
						}

						Forms.paragraph(explanation, 0L, false, composer, 0, 6);

						final String now = rejected.now;

						final TimeFormatter formatter = Times.FORMATTER;

						final TimeZone timeZone = TimeZone.getTimeZone("UTC");

						// The device time is reformatted in UTC. When the formatted text differs
						// from the raw value, " UTC" is appended; when reformat returns the input
						// unchanged, the raw text is shown without the suffix.
						final String formattedNow = Times.reformat(now, "yyyy-MM-dd HH:mm:ss", timeZone);

						Forms.paragraph(Outlined.join3("This device's clock says ", !formattedNow.equals(now) ? formattedNow.concat(" UTC") : now,
								". If a clock is wrong, of this device or of the one that wrote them, fix it, then Check again. Or date them: as the latest changes, they win over the other changes of their entries; as the oldest, the others win."),
								0L, false, composer, 0, 6);

						composer.startReplaceGroup(1571960811);

						for (final RejectedChange change : (List<RejectedChange>) changes) {
							// A change without a label is keyed as "#" followed by its index. The
							// key is passed to a movable group, which lets each change's
							// remembered handlers stay with it if the list order changes.
							String key = change.label;

							if (key.length() == 0) {
								key = Outlined.join2("#", change.index);
							}

							composer.startMovableGroup(1571962134, key);

							Contents.divider(null, 0.0F, 0L, composer, 0, 7);

							Texts.text(Outlined.join3(change.action, " ", change.subject), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
									((TextStyles) composer.consume(TextStyleLocal.CURRENT)).title, composer, 0, 0, 131070);

							final String timeField = change.timeField;

							final String timeText = change.timeText;

							final String origin = change.origin;

							Texts.text(Outlined.appendAndBuild(Outlined.builderOf("Time ", timeField, ": ", timeText, ". From "), origin, "."), null, Tints.SECONDARY, 0L, null, null,
									0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);

							// Only the change equal to dateTarget shows the date field with Set
							// and Cancel. Every other change shows a "Set date…" button, a
							// DateLambda capturing that change.
							if (UiSupport.same((RejectedChange) viewModel.dateTarget.getValue(), change)) {
								composer.startReplaceGroup(1486583630);

								final String dateText = (String) viewModel.dateText.getValue();

								final boolean dateChanged = composer.changedInstance(viewModel);

								Object onDate = composer.rememberedValue();

								if (dateChanged || onDate == empty) {
									onDate = new TextChangeLambda(viewModel, (byte) 24);

									composer.updateRememberedValue(onDate);
								}

								final Lambda2 onDateChange = (Lambda2) onDate;

								final String dateError = (String) viewModel.dateError.getValue();

								final boolean setOnDoneChanged = composer.changedInstance(viewModel);

								Object setOnDone = composer.rememberedValue();

								if (setOnDoneChanged || setOnDone == empty) {
									// Finishing the date field and pressing Set both reach
									// setDate, through two refs with selectors 26 and 27 kept in
									// separate slots.
									setOnDone = new ModelActionRef(0, viewModel, VaultViewModel.class, "setDate", "setDate()V", 0, (byte) 26);

									composer.updateRememberedValue(setOnDone);
								}

								Forms.textField(dateText, onDateChange, "Date and time, UTC", null, dateError, null, "2026-11-08T12:00:00Z",
										false, false, false, false, 0, 0, 7, (Action) setOnDone, null, composer, 1573248, 3072,
										40872);

								final SpacingAlign align = new SpacingAlign((byte) 0);

								final RowPolicy rowPolicy = RowPolicies.of(new SpacedBy(8.0F, align), top, composer, 6);

								final int hashCode = Long.hashCode(composer.compoundKeyHash);

								final LocalsMap locals = composer.currentLocals();

								final UiModifier materialized = ModifierTools.materialize(composer, emptyModifier);

								composer.startNode();

								if (composer.inserting) composer.createNode(layoutNode); else composer.useNode();

								NodeUpdater.set(setPolicy, composer, rowPolicy);
								NodeUpdater.set(setLocals, composer, locals);
								Outlined.setKeyHash(hashCode, composer, setKeyHash, composer);
								NodeUpdater.set(setModifier, composer, materialized);

								final boolean setChanged = composer.changedInstance(viewModel);

								Object onSet = composer.rememberedValue();

								if (setChanged || onSet == empty) {
									onSet = new ModelActionRef(0, viewModel, VaultViewModel.class, "setDate", "setDate()V", 0, (byte) 27);

									composer.updateRememberedValue(onSet);
								}

								Forms.button("Set", false, (Action) onSet, composer, 6, 2);

								final boolean cancelChanged = composer.changedInstance(viewModel);

								Object onCancel = composer.rememberedValue();

								if (cancelChanged || onCancel == empty) {
									onCancel = new ModelActionRef(0, viewModel, VaultViewModel.class, "cancelSettingDate", "cancelSettingDate()V", 0,
											(byte) 28);

									composer.updateRememberedValue(onCancel);
								}

								Forms.button("Cancel", false, (Action) onCancel, composer, 6, 2);

								composer.end(true);

								composer.end(false);
							} else {
								composer.startReplaceGroup(1487289655);

								final boolean changed = composer.changedInstance(viewModel) | composer.changedInstance(change);

								Object onSetDate = composer.rememberedValue();

								if (changed || onSetDate == empty) {
									onSetDate = new DateLambda(viewModel, change);

									composer.updateRememberedValue(onSetDate);
								}

								Forms.button("Set date\u2026", false, (Action) onSetDate, composer, 6, 2);

								composer.end(false);
							}

							// Closes the movable group of this change. The next end(false) closes
							// the group that holds the whole loop.
							composer.end(false);
						}

						composer.end(false);

						Contents.divider(null, 0.0F, 0L, composer, 0, 7);

						Forms.gap(8, composer, 6);

						// The latest and oldest actions apply to all listed changes at once and do
						// not depend on any change being selected.
						final boolean latestChanged = composer.changedInstance(viewModel);

						Object onLatest = composer.rememberedValue();

						if (latestChanged || onLatest == empty) {
							onLatest = new ModelActionRef(0, viewModel, VaultViewModel.class, "dateAsLatest", "dateAsLatest()V", 0, (byte) 29);

							composer.updateRememberedValue(onLatest);
						}

						Forms.primaryButton("Make them the latest changes", false, (Action) onLatest, composer, 6, 2);

						final boolean oldestChanged = composer.changedInstance(viewModel);

						Object onOldest = composer.rememberedValue();

						if (oldestChanged || onOldest == empty) {
							onOldest = new TimeActionRef(0, viewModel, VaultViewModel.class, "dateAsOldest", "dateAsOldest()V", 0, (byte) 0);

							composer.updateRememberedValue(onOldest);
						}

						Forms.primaryButton("Make them the oldest changes", false, (Action) onOldest, composer, 6, 2);

						final SpacingAlign align = new SpacingAlign((byte) 0);

						final RowPolicy rowPolicy = RowPolicies.of(new SpacedBy(8.0F, align), top, composer, 6);

						final int hashCode = Long.hashCode(composer.compoundKeyHash);

						final LocalsMap locals = composer.currentLocals();

						final UiModifier materialized = ModifierTools.materialize(composer, emptyModifier);

						composer.startNode();

						if (composer.inserting) composer.createNode(layoutNode); else composer.useNode();

						NodeUpdater.set(setPolicy, composer, rowPolicy);
						NodeUpdater.set(setLocals, composer, locals);
						Outlined.setKeyHash(hashCode, composer, setKeyHash, composer);
						NodeUpdater.set(setModifier, composer, materialized);

						// Check again and Cancel share a row spaced 8 apart. Cancel reaches the
						// same closeWrongTimes method as the Back button shown when the list is
						// empty.
						final boolean checkChanged = composer.changedInstance(viewModel);

						Object onCheck = composer.rememberedValue();

						if (checkChanged || onCheck == empty) {
							onCheck = new TimeActionRef(0, viewModel, VaultViewModel.class, "checkWrongTimesAgain", "checkWrongTimesAgain()V", 0,
									(byte) 1);

							composer.updateRememberedValue(onCheck);
						}

						Forms.button("Check again", false, (Action) onCheck, composer, 6, 2);

						final boolean closeChanged = composer.changedInstance(viewModel);

						Object onClose = composer.rememberedValue();

						if (closeChanged || onClose == empty) {
							onClose = new TimeActionRef(0, viewModel, VaultViewModel.class, "closeWrongTimes", "closeWrongTimes()V", 0, (byte) 2);

							composer.updateRememberedValue(onClose);
						}

						Forms.button("Cancel", false, (Action) onClose, composer, 6, 2);

						// Closes the last button row. The branch then returns NoResult like the
						// other screens.
						composer.end(true);
					}
				} else composer.skipToGroupEnd();

				return done;
			}
		}
	}
}
