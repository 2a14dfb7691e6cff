/*
 * Collects the fully qualified names of the top-level classes directly inside one package, leaving
 * out nested classes (names with '$') and subpackages. With a dex class loader it first scans the
 * entries of the app's code file. In every case it then asks the loader for the package's
 * directory resources and reads each one as a folder or as a jar. All hits go into one set, so a
 * class found by both routes is listed once.
 */
package com.zallezo.sdk.ditto.core.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import dalvik.system.BaseDexClassLoader;
import dalvik.system.DexFile;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Lists the classes of a package that the app holds: on a device those in the installed APK's dex
 * files, elsewhere those in the directories and jars that its class loader loads from.
 */
public class ClassUtil {
    public static Set<String> getFileNameByPackageName(Context context, String packageName)
            throws PackageManager.NameNotFoundException, IOException, InterruptedException {
        Set<String> classNames = new HashSet<>();
        String path = packageName.replace('.', '/');
        ClassLoader loader = context.getClassLoader() != null ? context.getClassLoader() : ClassUtil.class.getClassLoader();
        // A device's class loader reads the APK's dex files, which it offers no class resources for.
        if (loader instanceof BaseDexClassLoader) {
            DexFile dex = new DexFile(context.getPackageCodePath());
            for (Enumeration<String> names = dex.entries(); names.hasMoreElements(); ) {
                String name = names.nextElement();
                // Keeps direct members only: for package a.b, the name a.b.C passes because no '.'
                // follows index 4, while a.b.c.D fails on the '.' at index 5.
                if (name.startsWith(packageName + ".") && !name.contains("$")
                        && name.indexOf('.', packageName.length() + 1) < 0) {
                    classNames.add(name);
                }
            }
            dex.close();
        }
        Enumeration<URL> urls = loader.getResources(path);
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            if ("file".equals(url.getProtocol())) {
                // The URL path is percent-encoded, so a space in a folder name must be decoded
                // before File can find it; listFiles gives null when the path is not a readable
                // directory.
                File[] files = new File(URLDecoder.decode(url.getFile(), "UTF-8")).listFiles();
                if (files == null) continue;
                for (File f : files) {
                    String name = f.getName();
                    if (name.endsWith(".class") && !name.contains("$")) {
                        // Six is the length of ".class", so Foo.class becomes packageName.Foo.
                        classNames.add(packageName + "." + name.substring(0, name.length() - 6));
                    }
                }
            } else if ("jar".equals(url.getProtocol())) {
                JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                Enumeration<JarEntry> entries = jar.entries();
                while (entries.hasMoreElements()) {
                    String name = entries.nextElement().getName();
                    if (name.startsWith(path + "/") && name.endsWith(".class") && !name.contains("$")
                            && name.indexOf('/', path.length() + 1) < 0) {
                        classNames.add(name.substring(0, name.length() - 6).replace('/', '.'));
                    }
                }
            }
        }
        return classNames;
    }
}
