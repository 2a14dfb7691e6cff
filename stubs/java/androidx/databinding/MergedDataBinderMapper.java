// Stand-in for the Android data binding runtime library (androidx.databinding:databinding-runtime),
// which is not served by Maven Central.
package androidx.databinding;

import android.content.res.Resources;
import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app-level mapper. A real build generates androidx.databinding.DataBinderMapperImpl listing
 * every module's mapper; here the module mappers are found by name at run time, so a module whose
 * DataBinderMapperImpl is not in the build is skipped. Each mapper's collectDependencies() is
 * followed, and every mapper class is added once. A lookup asks the mappers in order and takes the
 * first answer. A layout no mapper knows is bound by its generated binding's name (see
 * {@link #byGeneratedName}).
 */
public class MergedDataBinderMapper extends DataBinderMapper {
    /** The app package first, then each module package that has or names a DataBinderMapperImpl. */
    private static final String[] MODULE_PACKAGES = {
        "com.jallaza.zallezo.subscription",
        "com.jallaza.zallezo.subscription.bizhome",
        "com.jallaza.zallezo.subscription.bizmessage",
        "com.jallaza.zallezo.subscription.bizmine",
        "com.jallaza.zallezo.subscription.second",
        "com.zallezo.subscription.common.second",
        "com.lanrotor.gpaysdk",
        "com.zallezo.core",
        "com.zallezo.utils",
        "com.zallezo.toast",
        "com.zallezo.lib.ui",
        "com.zallezo.lib.media.preview",
        "com.zallezo.lib.share",
        "com.zallezo.lib.video",
        "com.zallezo.sdk.network",
        "com.zallezo.sdk.ditto.webviewui",
        "com.zallezo.sdk.photochoose",
        "com.zallezo.sdk.security.base",
        "com.zallezo.sdk.security.sign",
        "com.zallezo.sdk.zpermission",
        "com.adapter.library",
        "androidx.databinding.library.baseAdapters",
    };

    private final Set<Class<?>> mExistingMappers = new HashSet<>();
    private final List<DataBinderMapper> mMappers = new CopyOnWriteArrayList<>();

    public MergedDataBinderMapper() {
        for (String modulePackage : MODULE_PACKAGES) {
            addMapper(modulePackage + ".DataBinderMapperImpl");
        }
    }

    /** Adds a mapper and, recursively, its dependencies; a class already added is skipped. */
    public void addMapper(DataBinderMapper mapper) {
        synchronized (mExistingMappers) {
            if (!mExistingMappers.add(mapper.getClass())) {
                return;
            }
        }
        mMappers.add(mapper);
        List<DataBinderMapper> dependencies;
        try {
            dependencies = mapper.collectDependencies();
        } catch (LinkageError e) {
            // A dependency's class is missing at run time; the others are still tried by name.
            return;
        }
        for (DataBinderMapper dependency : dependencies) {
            addMapper(dependency);
        }
    }

    /** Loads and adds the mapper class of that name; returns false when it is absent. */
    public boolean addMapper(String className) {
        try {
            Class<?> type = Class.forName(className);
            if (!DataBinderMapper.class.isAssignableFrom(type)) {
                return false;
            }
            addMapper((DataBinderMapper) type.getDeclaredConstructor().newInstance());
            return true;
        } catch (ReflectiveOperationException | LinkageError e) {
            return false;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding binding = mapper.getDataBinder(component, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return byGeneratedName(component, view, layoutId);
    }

    /**
     * The binding a module's generated mapper would create for a layout it owns, for a module whose
     * DataBinderMapperImpl is not in the build yet (it names layouts whose bindings are left out):
     * a root tagged "layout/a_b_c_0" gets {@code new <module>.databinding.ABCBindingImpl(component,
     * root)}, the class and constructor that mapper's case for the layout uses. Null when the tag
     * does not match the layout or no module has that class.
     */
    private ViewDataBinding byGeneratedName(DataBindingComponent component, View view,
            int layoutId) {
        String name;
        try {
            name = view.getResources().getResourceEntryName(layoutId);
        } catch (Resources.NotFoundException e) {
            return null;
        }
        if (!("layout/" + name + "_0").equals(view.getTag())) {
            return null;
        }
        StringBuilder className = new StringBuilder();
        for (String part : name.split("_")) {
            if (!part.isEmpty()) {
                className.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        className.append("BindingImpl");
        for (String modulePackage : MODULE_PACKAGES) {
            Class<?> type;
            try {
                type = Class.forName(modulePackage + ".databinding." + className);
            } catch (ClassNotFoundException | LinkageError e) {
                continue;
            }
            if (!ViewDataBinding.class.isAssignableFrom(type)) {
                continue;
            }
            try {
                return (ViewDataBinding) type
                        .getConstructor(DataBindingComponent.class, View.class)
                        .newInstance(component, view);
            } catch (java.lang.reflect.InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                throw new RuntimeException(cause);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding binding = mapper.getDataBinder(component, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (DataBinderMapper mapper : mMappers) {
            int layoutId = mapper.getLayoutId(tag);
            if (layoutId != 0) {
                return layoutId;
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        for (DataBinderMapper mapper : mMappers) {
            String name = mapper.convertBrIdToString(id);
            if (name != null) {
                return name;
            }
        }
        return null;
    }
}
