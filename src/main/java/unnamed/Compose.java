package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;

public class Compose {

    /** The activity's content: the real setContent, calling the project's lambda with a wrapped composer. */
    public static void setContent(ComponentActivity activity, Object content) {
        ComponentActivityKt.setContent(activity, null, new ProjectContent(content));
    }
}
