package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** launchCoroutine is inherited from CoroutineLauncher. */
public final class PasswordFormUtilsKt extends CoroutineLauncher {
   public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
      return launchCoroutine(scope, context, block, mask);
   }

   public static CoroutineScope getViewModelCoroutineScope(ViewModel viewModel) {
      return ViewModelKt.getViewModelScope(viewModel);
   }

   public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

   // kotlin's Intrinsics.areEqual; one (Object, Object) overload, as areEqual(null, null) must resolve.
   public static boolean areEqual(Object a, Object b) {
      return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
   }

   public static boolean objectsEqualNullSafe(Object a, Object b) {
      return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
   }

   public static int compareInts(int a, int b) {
      return kotlin.jvm.internal.Intrinsics.compare(a, b);
   }

   public static int compareLongs(long a, long b) {
      return kotlin.jvm.internal.Intrinsics.compare(a, b);
   }

   public static java.util.List listOf(Object[] items) {
      return kotlin.collections.ArraysKt.asList(items);
   }

   public static java.util.List listOfNullable(Object[] items) {
      return kotlin.collections.ArraysKt.asList(items);
   }

   public static java.util.List singletonListOf(Object item) {
      return kotlin.collections.CollectionsKt.listOf(item);
   }

   public static AnyModifier selectableModifier(androidx.compose.ui.Modifier m, boolean enabled, Object label, kotlin.jvm.functions.Function0 onClick, int defaults) {
      return TextUtils.clickable(m, enabled, label, onClick, defaults);
   }

   /** WrappedContent's form: the content with the action provided as the screens provide their noteActivity (Dialogs.ThemeProvider). */
   public static void passwordForm(PasswordFormViewModel vm, BinaryAction content, Action action, Composer composer, int changed) {
      LocalKey.provide(new LocalBinding[]{Dialogs.localThemeManager.get(action)}, content, composer, changed);
   }

   /** A save form's generator options: the size and the four character classes; a change generates again. */
   public static void PasswordOptionsSection(PasswordFormViewModel form, Composer composer, int changed) {
      GeneratorState s = (GeneratorState) form.generatorOptions.getValue();
      kotlin.jvm.functions.Function1 onSize = size -> {
         form.generatorOptions.setValue(((GeneratorState) form.generatorOptions.getValue()).withValue((String) size));
         form.regeneratePassword();
         return UnitObject.INSTANCE;
      };
      Dialogs.textField(s.size, onSize, "Size", null, null, null, null, false, false, false, false, 0, 0, 0, null, null, composer, 384, 0, 65528);
      UiSupport.checkboxRow("Lowercase", s.lowercase, null, new OptionToggle(form, (byte) 0), composer, 0);
      UiSupport.checkboxRow("Uppercase", s.uppercase, null, new OptionToggle(form, (byte) 1), composer, 0);
      UiSupport.checkboxRow("Digits", s.digits, null, new OptionToggle(form, (byte) 2), composer, 0);
      UiSupport.checkboxRow("Symbols", s.symbols, null, new OptionToggle(form, (byte) 3), composer, 0);
   }

   /**
    * The login screen of the autofill and credential activities, by the view model's state: the
    * unlock form while locked, then the matching logins to pick (PICK) or the save form (the other
    * modes; CHANGE once an entry is chosen: its password change). onUnlocked runs when the vault opens while
    * the form is shown, and when it is open as the form first shows (a credential request made while unlocked is
    * answered then). onChangeExisting gets the changed entry as it was and its new password.
    */
   public static void PasswordEntryScreen(PasswordFormViewModel vm, String title, Lambda2 onPick, Lambda2 onSaved, Action onCancel,
         Function0 onUnlocked, boolean fillMode, Object onChangeExisting, Composer composer, int changed, int defaults) {
      composer.startReplaceGroup(-1214183413);
      boolean unlocked = vm.getUnlocked();
      Object seen = composer.rememberedValue();
      if (seen == EmptyMarker.EMPTY) {
         seen = new boolean[]{false};
         composer.updateRememberedValue(seen);
      }
      boolean[] wasUnlocked = (boolean[]) seen;
      Effects.launchedEffect((Function2) (scope, continuation) -> {
         if (unlocked && !wasUnlocked[0]) {
            onUnlocked.invoke();
         }
         wasUnlocked[0] = unlocked;
         return kotlin.Unit.INSTANCE;
      }, composer, unlocked);
      if (unlocked && vm.getFormMode() == FormMode.CHANGE && vm.selectedItem.getValue() != null) {
         composer.startReplaceGroup(-1214183351);
         // The entry whose password is changed: the new password is saved in it, and onChangeExisting fills the form.
         Object visible = composer.rememberedValue();
         if (visible == EmptyMarker.EMPTY) {
            visible = States.mutable(false);
            composer.updateRememberedValue(visible);
         }
         ProfileHeader.show(ComposableLambdas.remember(-1214183288, new ChangePasswordContent((String) vm.selectedItem.getValue(), vm,
               (BinaryAction) onChangeExisting, (BooleanState) visible, onCancel), composer), composer, 6);
      } else if (unlocked && vm.getFormMode() != FormMode.PICK && vm.getFormMode() != FormMode.CHANGE) {
         composer.startReplaceGroup(-1214183350);
         Object visible = composer.rememberedValue();
         if (visible == EmptyMarker.EMPTY) {
            visible = States.mutable(false);
            composer.updateRememberedValue(visible);
         }
         ProfileHeader.show(ComposableLambdas.remember(-1214183287,
               new PasswordEntryScreen(fillMode, new EntryEditor(vm), onSaved, null, (MutableState) visible, onCancel), composer), composer, 6);
      } else {
         composer.startReplaceGroup(-1214183224);
         ProfileHeader.show(ComposableLambdas.remember(-1214183161, (kotlin.jvm.functions.Function3) (columnScope, c, ch) -> {
            Composer body = (Composer) c;
            DialogsAliases.subtitle(title, body, 0);
            if (!((Boolean) vm.vaultExists.getValue())) {
               body.startReplaceGroup(-1214183098);
               DialogsAliases.bodyText("There is no database yet. Open ZaltaLix to make one.", 0L, false, body, 6, 6);
            } else if (!unlocked) {
               body.startReplaceGroup(-1214183035);
               Function1 onPassphrase = text -> {
                  vm.masterPassword.setValue(text);
                  return kotlin.Unit.INSTANCE;
               };
               Function0 unlock = () -> {
                  vm.submitPassphrase();
                  return kotlin.Unit.INSTANCE;
               };
               // A password field (masked) with the error and the confirm action; the rest defaulted.
               FormWidgets.textField((String) vm.masterPassword.getValue(), onPassphrase, "Passphrase", null, vm.getError(), null, null, true, false,
                     false, false, 0, 0, 0, unlock, null, body, 384, 0, 48744);
               DialogsAliases.primaryButton("Unlock", !vm.getBusy(), unlock, body, 6, 0);
            } else if (vm.linkedItem.getValue() != null) {
               body.startReplaceGroup(-1214182973);
               // A login not saved for the caller is filled only once confirmed; the caller is then remembered for it.
               VaultItem item = (VaultItem) vm.linkedItem.getValue();
               Lambda2 onFill = new Lambda2() {
                  @Override public Object invoke(Object picked) {
                     vm.rememberUse((VaultItem) picked, onPick);
                     return kotlin.Unit.INSTANCE;
                  }
               };
               new SyncScreenLambda(vm, item.name, onFill, (byte) 0).invoke(columnScope, body, 1);
            } else {
               body.startReplaceGroup(-1214182972);
               // The logins that match the caller, then the others (a search); each is returned when picked.
               java.util.Collection ids = (java.util.Collection) vm.matchingItems.getValue();
               java.util.LinkedHashSet all = new java.util.LinkedHashSet(ids);
               all.addAll((java.util.Collection) vm.existingNames.getValue());
               for (Object id : all) {
                  body.startMovableGroup(-1214182909, id);
                  VaultItem item = vm.vault.getEntry((String) id);
                  if (item != null) {
                     DialogsAliases.button(item.username.length() > 0 ? item.name + " (" + item.username + ")" : item.name, true, () -> {
                        // CHANGE picks the entry whose password is changed
                        if (vm.getFormMode() == FormMode.CHANGE) vm.selectedItem.setValue(item.name);
                        else if (ids.contains(item.name)) onPick.invoke(item);
                        else vm.linkedItem.setValue(item);
                        return kotlin.Unit.INSTANCE;
                     }, body, 0, 0);
                  }
                  body.end(false);
               }
            }
            body.end(false);
            DialogsAliases.textButton("Cancel", onCancel, body, 6);
            return kotlin.Unit.INSTANCE;
         }, composer), composer, 6);
      }
      composer.end(false);
      composer.end(false);
   }

   // --- The autofill service's reading of the other app's window ---

   public static android.content.pm.PackageInfo getPackageInfo(android.content.pm.PackageManager packageManager, String packageName, int flags)
         throws android.content.pm.PackageManager.NameNotFoundException {
      return packageManager.getPackageInfo(packageName, flags);
   }

   /** Lower-case hex SHA-256 of a signing certificate, the form remembered uses store. */
   public static String sha256Hex(byte[] certificate) throws java.security.NoSuchAlgorithmException {
      StringBuilder text = new StringBuilder();
      for (byte b : java.security.MessageDigest.getInstance("SHA-256").digest(certificate)) {
         text.append(String.format("%02x", b & 255));
      }
      return text.toString();
   }

   /** The first window title that is not empty, the name of an app form without a web domain. */
   public static String findWindowTitle(android.app.assist.AssistStructure structure) {
      for (int i = 0; i < structure.getWindowNodeCount(); i++) {
         CharSequence title = structure.getWindowNodeAt(i).getTitle();
         if (title != null && title.length() > 0) {
            return title.toString();
         }
      }
      return null;
   }

   /** Each window's view tree as the heuristics read it (ComposeUtils.buildAutofillFields). */
   public static java.util.ArrayList parseWindowNodes(android.app.assist.AssistStructure structure) {
      java.util.ArrayList nodes = new java.util.ArrayList();
      for (int i = 0; i < structure.getWindowNodeCount(); i++) {
         nodes.add(fieldInfo(structure.getWindowNodeAt(i).getRootViewNode()));
      }
      return nodes;
   }

   private static FieldInfo fieldInfo(android.app.assist.AssistStructure.ViewNode node) {
      android.view.ViewStructure.HtmlInfo html = node.getHtmlInfo();
      java.util.HashMap<String, String> attributes = new java.util.HashMap<>();
      if (html != null && html.getAttributes() != null) {
         for (android.util.Pair<String, String> attribute : html.getAttributes()) {
            attributes.put(attribute.first.toLowerCase(java.util.Locale.ROOT), attribute.second);
         }
      }
      String[] hints = node.getAutofillHints();
      android.view.autofill.AutofillValue value = node.getAutofillValue();
      CharSequence hint = node.getHint();
      CharSequence label = node.getContentDescription();
      java.util.ArrayList<FieldInfo> children = new java.util.ArrayList<>();
      for (int i = 0; i < node.getChildCount(); i++) {
         children.add(fieldInfo(node.getChildAt(i)));
      }
      // 0 is View.VISIBLE and View.AUTOFILL_TYPE_NONE.
      return new FieldInfo(node.getVisibility() == 0, node.getAutofillId(), node.getWebDomain(), node.getWebScheme(),
            html != null ? html.getTag().toLowerCase(java.util.Locale.ROOT) : null, attributes,
            hints != null ? java.util.Arrays.asList(hints) : java.util.Collections.emptyList(), node.getAutofillType() != 0,
            node.isFocused(), node.getInputType(), hint != null ? hint.toString() : null, label != null ? label.toString() : null,
            value != null && value.isText() ? value.getTextValue().toString() : null, node.getMaxTextLength(), children);
   }
}
