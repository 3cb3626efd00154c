package unnamed;

/** The Function0 name the screens cast their method references to before handing them on as Actions. */
public interface ActionReference extends Action {
}
