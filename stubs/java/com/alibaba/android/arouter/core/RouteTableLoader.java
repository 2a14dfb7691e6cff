// Stand-in for ARouter's register plugin (com.alibaba:arouter-register), which at build time writes
// the registration of every generated route table into LogisticsCenter; ARouter's own run-time
// scan reads an APK's dex files, which do not exist on the JVM. Here the tables are found on the
// class path and registered into the same Warehouse indexes that LogisticsCenter.init fills.
package com.alibaba.android.arouter.core;

import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.io.File;
import java.net.URL;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.TreeSet;

public final class RouteTableLoader {
    private static final String PACKAGE = "com/alibaba/android/arouter/routes";

    private RouteTableLoader() {
    }

    /** Registers every ARouter$$Root$$ and $$Providers$$ table (compiled classes); call before ARouter.init. */
    public static synchronized void loadAll() {
        ClassLoader loader = RouteTableLoader.class.getClassLoader();
        TreeSet<String> names = new TreeSet<>();
        try {
            Enumeration<URL> urls = loader.getResources(PACKAGE);
            while (urls.hasMoreElements()) {
                String[] files = new File(urls.nextElement().toURI()).list();
                if (files != null) {
                    names.addAll(Arrays.asList(files));
                }
            }
            for (String file : names) {
                if (!file.endsWith(".class")) {
                    continue;
                }
                String className = PACKAGE.replace('/', '.') + "." + file.substring(0, file.length() - 6);
                if (file.startsWith("ARouter$$Root$$")) {
                    ((IRouteRoot) Class.forName(className).getConstructor().newInstance()).loadInto(Warehouse.groupsIndex);
                } else if (file.startsWith("ARouter$$Providers$$")) {
                    ((IProviderGroup) Class.forName(className).getConstructor().newInstance()).loadInto(Warehouse.providersIndex);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("ARouter route tables: " + e, e);
        }
    }
}
