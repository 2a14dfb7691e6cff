/*
 * FileProvider subclass adding no behavior, giving the library its own provider class.
 */
package com.lanrotor.gpaysdk.utils;

import androidx.core.content.FileProvider;

public class PayFileProvider extends FileProvider {
}
