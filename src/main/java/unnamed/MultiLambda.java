package unnamed;

import android.os.Build;
import android.view.SoundEffectConstants;

/**
 * Opcode 0 plays a focus sound, 1 renders a saved label, and any other value lays out button
 * content.
 */
public final class MultiLambda implements v70 {

    public final byte opcode;

    public final Object target;

    public MultiLambda(Object target, byte opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final Object h(Object first, Object second) {
        byte opcode = this.opcode;
        Object captured = this.target;
        boolean fallback = false;
        cw1 unit = cw1.a;
        switch (opcode) {
            case 0: {
                byte eventCode = ((b50) first).a;
                boolean booleanValue = (Boolean) second;
                Integer effectId = f50.b(eventCode);
                // Event codes with no effect id play nothing.
                if (effectId != null) {
                    int effect = effectId.intValue();
                    // From API 31 the boolean feeds the mapping. Below it only the framework's
                    // focus-direction lookup is used.
                    if (Build.VERSION.SDK_INT >= 31) {
                        effect = fa.a.a(effect, booleanValue);
                    } else {
                        effect = SoundEffectConstants.getContantForFocusDirection(effect);
                    }
                    ((j4) captured).playSoundEffect(effect);
                }
                return unit;
            }
            case 1: {
                n80 composer = (n80) first;
                int changed = ((Number) second).intValue();
                // The second argument is false only when (changed & 3) == 2, and true otherwise.
                if (composer.N(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                    // The label text is rebuilt from the site name on every call.
                    ur1.b("Saved for ".concat(((PasswordFormViewModel) captured).getSite().getName()), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.Q();
                }
                return unit;
            }
            default: {
                n80 composer = (n80) first;
                int changed = ((Number) second).intValue();
                if (composer.N(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                    uc arrangement = mf0.c;
                    xg alignment = t2.p;
                    ro content = ((ButtonState) captured).content;
                    rb1 measurePolicy = qb1.a(arrangement, alignment, composer, 54);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    g31 localMap = composer.l();
                    yr0 modifier = hn.H(composer, vr0.a);
                    // Emits a layout node and runs the content inside it.
                    composer.Z();
                    if (composer.S) {
                        composer.k(vi0.T);
                    } else {
                        composer.j0();
                    }
                    nk1.k(t2.A, composer, measurePolicy);
                    nk1.k(t2.z, composer, localMap);
                    ge setCompositeKeyHash = t2.B;
                    // The key hash is written when composer.S is set or when the stored value
                    // differs from compositeKeyHash.
                    if (composer.S || !nf0.o(composer.K(), compositeKeyHash)) {
                        IllegalStateFactory.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    nk1.k(t2.y, composer, modifier);
                    Integer contentChanged = 6;
                    content.f(sb1.a, composer, contentChanged);
                    composer.p(true);
                } else {
                    composer.Q();
                }
                return unit;
            }
        }
    }
}
