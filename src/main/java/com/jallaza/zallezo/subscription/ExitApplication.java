/*
 * Keeps one shared instance that tracks open activities so the whole app can be closed at once.
 * getInstance creates the instance with new on its first call. Screens register with addActivity
 * and drop out with removeActivity. exit finishes each activity still listed, then ends the app's
 * processes through killAppProcess.
 */
package com.jallaza.zallezo.subscription;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import java.util.LinkedList;
import java.util.List;

public class ExitApplication extends Application {

    /**
     * The single object getInstance returns, created lazily on the first call.
     */
    private static ExitApplication instance;
    /**
     * Activities added and not yet removed, kept in the order they were added.
     */
    private List<Activity> activities=new LinkedList<Activity>();

    private ExitApplication(){

    }

    public static ExitApplication getInstance(){
        if (instance==null){
            instance=new ExitApplication();
        }
        return instance;
    }

    public void addActivity(Activity activity){
        // Made with new, not by the system: the app's context lets killAppProcess ask for the processes.
        if (getBaseContext() == null) attachBaseContext(activity.getApplicationContext());
        activities.add(activity);
    }

    /** Called when an added activity is destroyed, so the list keeps no destroyed one. */
    public void removeActivity(Activity activity){
        activities.remove(activity);
    }

    /**
     * The list is not cleared here because killAppProcess ends the process right after the
     * activities are finished.
     */
    public void exit(){
        for(Activity activity:activities){
            activity.finish();
        }
        killAppProcess();
    }

    public void killAppProcess() {
        // 先结束其他进程，再结束本进程
        ActivityManager mActivityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // getSystemService works only once a base context is attached, so addActivity must have
        // run at least once before this.
        List<ActivityManager.RunningAppProcessInfo> mList = mActivityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : mList) {
            if (runningAppProcessInfo.pid != android.os.Process.myPid()) {
                android.os.Process.killProcess(runningAppProcessInfo.pid);
            }
        }
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }
}
