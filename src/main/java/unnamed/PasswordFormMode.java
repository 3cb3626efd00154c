/*
 * Four interface constants, each the FormMode value of the same name.
 */
package unnamed;

/** AutofillActivity's name for FormMode. */
public interface PasswordFormMode {
    FormMode PICK = FormMode.PICK;
    FormMode SAVE = FormMode.SAVE;
    FormMode CREATE = FormMode.CREATE;
    FormMode CHANGE = FormMode.CHANGE;
}
