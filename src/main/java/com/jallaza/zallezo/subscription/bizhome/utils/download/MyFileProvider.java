/*
 * Empty subclass of FileProvider that inherits all of its behavior unchanged.
 */
package com.jallaza.zallezo.subscription.bizhome.utils.download;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider {
}
