/*
 * A coroutine body that asks the native core for one account's lost-device form, then parses and
 * publishes it, but only if the view model's generation has not moved. create copies the job with
 * a new completion, and invoke runs that copy at once. parse turns the JSON into a LostDeviceForm
 * of member rows and devices.
 */
package unnamed;

import com.zaltalix.android.core.Native;

import org.json.JSONObject;

import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Kind 2: lists the account's devices again for the lost-device form (Native.lostDeviceForm). */
public final class ReloadJob extends SuspendLambda implements Function2 {
    public final VaultViewModel viewModel;
    /**
     * The view model's generation when the job was made, compared after the native call returns.
     */
    public final int generation;
    public final AccountInfo request;
    public final byte kind;

    public ReloadJob(VaultViewModel viewModel, int generation, AccountInfo request, Continuation completion, byte kind) {
        super(2, completion);
        this.viewModel = viewModel;
        this.generation = generation;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new ReloadJob(viewModel, generation, request, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ReloadJob) create((Continuation) completion, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        // Nothing in invokeSuspend suspends, so this call holds the coroutine's thread until it
        // returns.
        String json = Native.lostDeviceForm(viewModel.lanClient.handle, request.domain, request.username, request.server);
        // only apply the result if no lock came in between
        if (generation == viewModel.generation) {
            LostDeviceForm form = parse(json);
            viewModel.lostDeviceListed.setValue(true);
            viewModel.rows.setValue(form.members);
            viewModel.lostDeviceForm.setValue(form);
        }
        return kotlin.Unit.INSTANCE;
    }

    /** The form's fields as native-contract.md 5 proposes them; members become the section's rows (ExpandableRow). */
    static LostDeviceForm parse(String json) {
        JSONObject o;
        // Unparsable JSON becomes an empty object, so every read below falls back to opt defaults
        // and both lists stay empty.
        try {
            o = new JSONObject(json);
        } catch (org.json.JSONException e) {
            o = new JSONObject();
        }
        java.util.ArrayList members = new java.util.ArrayList(), devices = new java.util.ArrayList();
        org.json.JSONArray a = o.optJSONArray("members");
        // A missing array leaves the list empty, since the null check sits in the loop condition.
        for (int i = 0; a != null && i < a.length(); i++) {
            JSONObject m = a.optJSONObject(i);
            members.add(new ExpandableRow(m.optString("id"), m.optString("name"), m.optString("added_at"), m.optString("added_by"), m.optBoolean("marked")));
        }
        a = o.optJSONArray("devices");
        for (int i = 0; a != null && i < a.length(); i++) {
            JSONObject d = a.optJSONObject(i);
            // The last DeviceInfo argument is always false here.
            devices.add(new DeviceInfo(d.optString("id"), d.optString("label"), d.optString("added"), d.optString("last_seen"), d.optBoolean("current"), false));
        }
        // Missing keys come back from optString as empty strings and from optBoolean as false,
        // never as null.
        return new LostDeviceForm(members, o.optString("member_note"), o.optString("lost_added_at"), o.optString("lost_added_by"),
                o.optBoolean("logged_in"), devices, o.optString("devices_error"), o.optString("online_id"), o.optString("online_note"));
    }
}
