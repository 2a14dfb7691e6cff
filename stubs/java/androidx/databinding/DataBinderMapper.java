// Stand-in for the Android data binding runtime library (androidx.databinding:databinding-runtime),
// which is not served by Maven Central.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Maps layout ids to binding classes. Each module's generated DataBinderMapperImpl extends it and
 * answers for that module's layouts; collectDependencies names the mappers of the modules it uses.
 */
public abstract class DataBinderMapper {
    /** The binding for a layout whose root is view, or null when the layout is not its own. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view,
            int layoutId);

    /** The binding for a merge layout whose roots are views, or null when not this mapper's. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId);

    /** The layout id for a root tag such as "layout/name_0", or 0 when unknown. */
    public abstract int getLayoutId(String tag);

    /** The name of a BR id, or null when unknown. */
    public abstract String convertBrIdToString(int id);

    /** The mappers of the modules this one depends on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
