package unnamed;

import androidx.compose.foundation.layout.RowColumnParentData;
import androidx.compose.ui.layout.ParentDataModifier;
import androidx.compose.ui.unit.Density;

/** weight(w) in a row or column: the parent data the real Row and Column measure policies read. */
public final class WeightModifier implements ParentDataModifier, UiModifier {
    public final float weight;

    public WeightModifier(float weight) {
        this.weight = weight;
    }

    @Override
    public Object modifyParentData(Density density, Object parentData) {
        return weighted(parentData, weight, true);
    }

    static RowColumnParentData weighted(Object parentData, float weight, boolean fill) {
        RowColumnParentData data = parentData instanceof RowColumnParentData ? (RowColumnParentData) parentData : new RowColumnParentData();
        data.setWeight(weight);
        data.setFill(fill);
        return data;
    }
}
