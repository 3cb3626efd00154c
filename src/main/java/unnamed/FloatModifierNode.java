package unnamed;

import androidx.compose.foundation.layout.RowColumnParentData;
import androidx.compose.ui.unit.Density;

/** The weight of a Row or Column child, handed to the real Row/Column policies as their parent data. */
public final class FloatModifierNode extends ElementNode implements androidx.compose.ui.node.ParentDataModifierNode {
    public float value;
    public boolean changed;

    @Override
    public Object modifyParentData(Density density, Object parentData) {
        RowColumnParentData data = parentData instanceof RowColumnParentData ? (RowColumnParentData) parentData
                : new RowColumnParentData(0f, true, null, null);
        data.setWeight(value);
        return data;
    }
}
