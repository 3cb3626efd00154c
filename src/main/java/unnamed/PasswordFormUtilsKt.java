package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.CoroutineContext;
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
}
