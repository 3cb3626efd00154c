package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.functions.Function2;

/** A slot for one running task: a new task replaces the one in job, which runs work. */
public final class TaskHolder {
    public final AtomicReference job = new AtomicReference();
    public final Function2 work;

    public TaskHolder(Function2 work) {
        this.work = work;
    }
}
