/*
 * Persists each entry as one file, named by its key, inside a per-name folder under the app cache
 * directory; the file's whole contents are the value. write replaces the file, load reads it back
 * as UTF-8 text, remove deletes it, and clear deletes and recreates the folder. I/O errors are
 * printed and swallowed, so a failed load returns null, which StorageHandler treats as a missing
 * entry.
 */
package com.zallezo.sdk.storage.process;

import android.content.Context;

import com.zallezo.sdk.storage.core.IStorageProcessor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.Map;

/**
 * @desc 文件缓存数据库
 **/
public class CacheFileProcessor implements IStorageProcessor {

    private String mCachePath;

    public CacheFileProcessor(Context context,String cacheName) {
        // The trailing separator lets every method build a path by concatenating the key, so keys
        // act as file names; a key containing a separator would point into a subfolder.
        mCachePath = context.getCacheDir().getPath() + File.separator + cacheName + File.separator;
        File file = new File(mCachePath);
        if(!file.exists()) {
            file.mkdirs();
        }
    }

    @Override
    public void write(String key, String value) {
        FileOutputStream outputStream = null;
        try {
            File file = new File(mCachePath+key);
            if(!file.exists()){
                file.createNewFile();
             }
            // Opening with append set to false truncates the old content, so a shorter new value
            // leaves no stale bytes.
            outputStream = new FileOutputStream(mCachePath+key,false);
            // getBytes uses the platform default charset, which on Android is UTF-8 and matches
            // the reader in load.
            outputStream.write(value.getBytes());
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            try {
                if(outputStream!=null){
                    outputStream.close();
                }
            }catch (Exception e){
               //ignore
            }
        }
    }

    @Override
    public String load(String key) {
        String path = mCachePath+key;
        File file = new File(mCachePath+key);
        if(file.exists()){
            FileInputStream input = null;
            InputStreamReader reader = null;
            try {
                input = new FileInputStream(path);
                reader = new InputStreamReader(input,"UTF-8");
                char[] buffer = new char[input.available()];
                // 字节数不小于字符数，只取实际读到的字符
                int length = 0;
                int count;
                // For "é" stored as 2 bytes, the buffer has 2 slots: the first read returns 1
                // char, the next returns -1, and length ends at 1.
                while(length<buffer.length && (count = reader.read(buffer,length,buffer.length-length))!=-1){
                    length += count;
                }
                return new String(buffer,0,length);
            }catch (Exception e){
               e.printStackTrace();
            }finally {
                try {
                    if(input!=null){
                        input.close();
                    }
                }catch (Exception e){
                   //ignore
                }
                try {
                    if(reader!=null){
                        reader.close();
                    }
                }catch (Exception e){
                    //ignore
                }
            }
        }
        // Reached when the file is missing or reading failed.
        return null;
    }

    @Override
    public void remove(String key) {
        File file = new File(mCachePath+key);
        deleteFile(file);
    }

    @Override
    public void clear() {
        File file = new File(mCachePath);
        // Deletes the cache folder itself recursively, not only its files, then recreates it empty.
        deleteFile(file);
        // The folder is recreated because write does not create it, and createNewFile fails
        // without the parent directory.
        file.mkdirs();
    }

    private void deleteFile(File file){
        // Children are deleted first because File.delete fails on a non-empty directory.
        if(file.isDirectory()){
            File[] listFiles = file.listFiles();
            for(int i = 0;i<listFiles.length;i++){
                deleteFile(listFiles[i]);
            }
            file.delete();
        }else{
            if(file.exists()){//判断是否存在
                file.delete();//删除
            }
        }
    }

    @Override
    public Map<String, ?> getAll() {
        return null;
    }
}
