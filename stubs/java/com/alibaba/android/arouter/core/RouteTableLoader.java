// Stand-in for ARouter's register plugin (com.alibaba:arouter-register), which at build time writes
// the registration of every generated route table into LogisticsCenter; ARouter's own run-time
// scan reads an APK's dex files, which do not exist on the JVM. Here the tables are found on the
// class path and registered into the same Warehouse indexes that LogisticsCenter.init fills.
package com.alibaba.android.arouter.core;

import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public final class RouteTableLoader {
    private static final String PACKAGE = "com/alibaba/android/arouter/routes";

    private RouteTableLoader() {
    }

    /** Registers every ARouter$$Root$$, $$Interceptors$$ and $$Providers$$ table; call before ARouter.init. */
    public static synchronized void loadAll() {
        ClassLoader loader = RouteTableLoader.class.getClassLoader();
        TreeSet<String> names = new TreeSet<>();
        try {
            Enumeration<URL> urls = loader.getResources(PACKAGE);
            while (urls.hasMoreElements()) {
                URL url = urls.nextElement();
                if ("file".equals(url.getProtocol())) {
                    String[] files = new File(url.toURI()).list();
                    if (files != null) {
                        for (String f : files) {
                            names.add(f);
                        }
                    }
                } else if ("jar".equals(url.getProtocol())) {
                    JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                    for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                        String n = e.nextElement().getName();
                        if (n.startsWith(PACKAGE + "/")) {
                            names.add(n.substring(PACKAGE.length() + 1));
                        }
                    }
                }
            }
            for (String file : names) {
                if (!file.endsWith(".class")) {
                    continue;
                }
                String className = PACKAGE.replace('/', '.') + "." + file.substring(0, file.length() - 6);
                if (file.startsWith("ARouter$$Root$$")) {
                    ((IRouteRoot) Class.forName(className).getConstructor().newInstance()).loadInto(Warehouse.groupsIndex);
                } else if (file.startsWith("ARouter$$Interceptors$$")) {
                    ((IInterceptorGroup) Class.forName(className).getConstructor().newInstance()).loadInto(Warehouse.interceptorsIndex);
                } else if (file.startsWith("ARouter$$Providers$$")) {
                    ((IProviderGroup) Class.forName(className).getConstructor().newInstance()).loadInto(Warehouse.providersIndex);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("ARouter route tables: " + e, e);
        }
    }
}
