/*
 * Works out, once per process, the set of class names under the JS object root package. In debug
 * mode, or when PackageUtil reports a new app version, it scans the installed package, caches a
 * non-empty result in SharedPreferences, and records the version. Otherwise it loads the set
 * cached by an earlier launch. getModuleJsObjects returns null until init has run.
 */
package com.zallezo.sdk.ditto.core.manager;

import static com.zallezo.sdk.ditto.annotations.jsbridge.Consts.JSOBJECT_ROOT_PAKCAGE;
import static com.zallezo.sdk.ditto.core.DittoConsts.CACHE_CLASS_LIST;
import static com.zallezo.sdk.ditto.core.DittoConsts.SP_CACHE_KEY;
import static com.zallezo.sdk.ditto.core.DittoConsts.TAG;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import com.zallezo.sdk.ditto.core.utils.ClassUtil;
import com.zallezo.sdk.ditto.core.utils.PackageUtil;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

public class JsObjectScanner {
    /**
     * After the first call, init does nothing, so a debug flag passed to a later call has no
     * effect.
     */
    private static volatile boolean mIsInit;
    private static Set<String> classFileNames;

    public static Set<String> getModuleJsObjects() {
        return classFileNames;
    }

    public static void init(Context context, boolean isDebug) {
        if (mIsInit) {
            return;
        }
        mIsInit = true;

        //获取目录类列表
        if (isDebug || PackageUtil.isNewVersion(context)) {
            try {
                // If any of the three exceptions below is thrown, classFileNames stays null and
                // the failure branch that follows handles it.
                classFileNames = ClassUtil.getFileNameByPackageName(context, JSOBJECT_ROOT_PAKCAGE);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            // A failed scan leaves the cache and the recorded version alone, so the next launch
            // scans again.
            if (classFileNames == null) {
                classFileNames = new HashSet<>();
                return;
            }

            // An empty but successful scan writes nothing to the cache yet still records the
            // version. Later non-debug launches then read the set cached earlier, or an empty set
            // if nothing was ever cached.
            if (!classFileNames.isEmpty()) {
                context.getSharedPreferences(SP_CACHE_KEY, Context.MODE_PRIVATE)
                        .edit()
                        .putStringSet(CACHE_CLASS_LIST, classFileNames)
                        .apply();

            }

            // The version is recorded only after the cache write, so the next launch skips
            // scanning and reads from the cache.
            PackageUtil.updateVersion(context);
        } else {
            Log.i(TAG, "Load webview map from cache.");

            // The stored set is copied into a new HashSet because the set returned by getStringSet
            // must not be modified. The default gives an empty set when nothing has been cached
            // yet.
            classFileNames = new HashSet<>(
                    context.getSharedPreferences(SP_CACHE_KEY, Context.MODE_PRIVATE)
                            .getStringSet(CACHE_CLASS_LIST, new HashSet<>())
            );
        }
    }
}
