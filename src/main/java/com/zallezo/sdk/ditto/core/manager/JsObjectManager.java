/*
 * Finds JS bridge object classes once per process and registers fresh instances of them on a
 * DWebView. scannerAllJsObjects asks JsObjectScanner for the scanned class names and reads each
 * class's static mJsObjectNames list into one static class list. scanAndRegistJsObject runs that
 * scan, builds each listed class through its no-argument constructor, and binds the instance to
 * the given Activity, Fragment and webview. After the first scan, later calls reuse the same list
 * for every webview, so openDebug only matters if it is called before that scan.
 */
package com.zallezo.sdk.ditto.core.manager;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import com.zallezo.sdk.ditto.core.BaseJsObject;
import com.zallezo.sdk.ditto.core.DWebView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class JsObjectManager {
    /**
     * Set before any scanning work starts, so every call after the first returns at once, even if
     * the first scan found nothing.
     */
    private volatile static boolean isInit;
    private volatile static boolean isDebug;

    private static SparseArray<HashMap<String, Object>> mActivityHandersMap;
    /**
     * Stays null until the first scan; after that it holds the classes from all modules, SDK
     * classes first.
     */
    private static List<Class> jsObjectClazzs;

    /**
     * 绑定 Activity、Fragment(可选)、DWebview、JsObject，完成各自关联
     *
     * @param activity  当前webview容器宿主
     * @param fragment  针对使用 Fragment来承载Webview的容器
     * @param dWebView  当前webview实例
     * @param jsObject  当前webview需要映射的任务
     */
    public static void bindAndRegistJsObject(Context activity, Fragment fragment, DWebView dWebView, BaseJsObject jsObject) {
        // A null object is ignored, and the webview is left untouched.
        if (jsObject == null) {
            return;
        }

        dWebView.addJavascriptObject(jsObject, jsObject.getNameSpace());
        jsObject.bindContextAndWebview(activity, fragment, dWebView);
    }

    /**
     * 清空所有绑定的{@link BaseJsObject}，方法内部自动调用 {@link DWebView#clearJavascriptObject()}
     */
    public static void clearJsObject(DWebView dWebView) {
        dWebView.clearJavascriptObject();
    }

    /**
     * 是否进入debug模式，
     * {@link #scannerAllJsObjects(Context)}、
     * {@link #scanAndRegistJsObject(Activity, Fragment, DWebView)}
     */
    public static void openDebug(boolean isDebug) {
        // Only the first scan reads this flag, because later scans return early.
        JsObjectManager.isDebug = isDebug;
    }

    /**
     * 先调用{@link #scannerAllJsObjects(Context)}获取所有 {@link BaseJsObject} 类，
     * 再逐个实例化并注册到当前 DWebView
     */
    public static void scanAndRegistJsObject(Activity activity, Fragment fragment, DWebView dWebView) {
        // Only the first call in the process actually scans; later calls register from the list
        // already built.
        JsObjectManager.scannerAllJsObjects(activity);
        if (jsObjectClazzs != null && jsObjectClazzs.size() != 0) {
            for (Class clazz : jsObjectClazzs) {
                try {
                    // Each listed class needs a public no-argument constructor. A class that fails
                    // here is logged and skipped, and the other classes are still registered.
                    Constructor<?> constructor = clazz.getConstructor();
                    // Each call builds new instances, so every webview gets its own objects.
                    BaseJsObject mJsObject = (BaseJsObject) constructor.newInstance();
                    bindAndRegistJsObject(activity, fragment, dWebView, mJsObject);
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InstantiationException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    public static void scannerAllJsObjects(Context context) {
        // Later calls return here even if JsObjectScanner produced no classes the first time.
        if(isInit){
            return;
        }
        isInit = true;

        if (jsObjectClazzs == null) {
            jsObjectClazzs = new ArrayList<>();
        }
        //扫描或从缓存加载模块类列表，再读取其中的 mJsObjectNames
        JsObjectScanner.init(context, isDebug);

        Set<String> moduleJsObjects = JsObjectScanner.getModuleJsObjects();
        if (moduleJsObjects != null && moduleJsObjects.size() != 0) {
            for (String className : moduleJsObjects) {
                try {
                    Class<?> mJsObject = Class.forName(className);
                    // Every scanned class must declare a static mJsObjectNames list. Classes that
                    // are missing or lack the field are logged and skipped.
                    Field mJsObjectNames = mJsObject.getDeclaredField("mJsObjectNames");
                    List<Class> jsObjects = (List<Class>) mJsObjectNames.get(null);
                    jsObjectClazzs.addAll(jsObjects);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                }
            }
            // The app's objects register after the SDK's own, so an app object that takes an SDK
            // namespace (common_js) replaces the SDK's.
            jsObjectClazzs.sort((a, b) -> Boolean.compare(!a.getName().startsWith("com.zallezo.sdk."),
                    !b.getName().startsWith("com.zallezo.sdk.")));
        }
    }

    public static void unRegistJsObject(DWebView dWebView, String jsObjectName) {
        // A null or empty name is ignored.
        if (TextUtils.isEmpty(jsObjectName)) {
            return;
        }
        dWebView.removeJavascriptObject(jsObjectName);
    }
}
