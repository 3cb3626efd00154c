package unnamed;

/** ScreenLambda's name for ActionTask (20: leave the local network devices). */
public final class ModelStateLambda implements Action {
    private final ActionTask task;

    public ModelStateLambda(VaultViewModel viewModel, MutableValue state, byte tag) {
        this.task = new ActionTask(viewModel, state, tag);
    }

    @Override
    public Object invoke() {
        return task.invoke();
    }
}
