/*
 * Builds a navigation graph in code and installs it on an AndroidX NavController. Each
 * buildNavigatorGraph overload passes its values to the four-argument form. That form runs init
 * once to fill the static sMap, looks up the group's graph, sets the start destination and hands
 * the graph to the controller. init registers fragment destinations, several with deep links and a
 * nullable string "data" argument, all under the single key "main". The state is static with no
 * locking and is shared by every controller, so a later call with a different controller reuses
 * destinations built from the first controller's navigator provider.
 */
package com.zallezo.navigator.internal.generated;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgument;
import androidx.navigation.NavController;
import androidx.navigation.NavDeepLink;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavType;

import com.zallezo.core.navigation.FragmentNavigator;
import com.zallezo.navigator.base.Utils;

import java.util.HashMap;
import java.util.Map;

public class NavManager {
  private static final String TAG = "NavManager";
  public static final int PLACEHOLDER = 0;
  /**
   * Set to true at the start of init and never reset anywhere in this class, so destination
   * registration happens once per loaded class no matter how many controllers or groups are passed
   * later.
   */
  private static boolean isInit;
  private static Map<String, NavGraph> sMap = new HashMap<>();

  /**
   * Private so the class is reachable only through its static members.
   */
  private NavManager() {
  }

  @MainThread
  public static void buildNavigatorGraph(NavController controller, String startDestination) {
    // Shortest form: uses the "main" group, the only one init fills, and gives the start
    // destination no arguments.
    buildNavigatorGraph(controller, "main", startDestination, null);
  }

  @MainThread
  public static void buildNavigatorGraph(NavController controller, String startDestination,
      Bundle args) {
    // Same "main" group, but forwards args; setGraph later hands them to the start destination.
    buildNavigatorGraph(controller, "main", startDestination, args);
  }

  @MainThread
  public static void buildNavigatorGraph(NavController controller, String group,
      String startDestination) {
    // Lets the caller choose a group without arguments. A name other than "main" reaches the
    // not-found log below, because init only ever stores the "main" graph.
    buildNavigatorGraph(controller, group, startDestination, null);
  }

  @MainThread
  public static void buildNavigatorGraph(NavController controller, String group,
      String startDestination, @Nullable Bundle args) {
    // Every overload ends here. init must run before the lookup: on the first call sMap is still
    // empty, and without this step every group, "main" included, would be reported missing.
    init(controller, group);
    // Example: on the first call with "main", the lookup finds the graph that init just built.
    // With "detail", it finds nothing and falls through to the log below.
    NavGraph navGraph = sMap.get(group);
    // A missing group leaves the controller untouched. No graph is set and nothing is thrown, so
    // the caller only learns of it from the error log.
    if (navGraph == null) {
      Log.e(TAG, "can't find navGraph with group=" + group + "!!!");
      return;
    }
    // Changes the start destination on the one shared graph object, so a later call with another
    // name changes it for every controller that holds this graph. The id produced from the string
    // must equal one of the ids given to setId in init, or the graph has no valid start node.
    navGraph.setStartDestination(Utils.toNavIdRes(startDestination));
    // setGraph replaces the controller's current graph, and args, which may be null, become the
    // start destination's arguments. This must come after setStartDestination, because the
    // controller opens the start node when the graph is set.
    controller.setGraph(navGraph, args);
  }

  @MainThread
  public static NavGraph getNavGraph(String group) {
    // Returns the cached entry without calling init. It is null until some buildNavigatorGraph
    // call has run, and null for every group other than "main".
    return sMap.get(group);
  }

  @MainThread
  public static NavGraph getNavGraphDefault() {
    // Shortcut for the "main" key, the only group init populates.
    return getNavGraph("main");
  }

  // Registers all fragment destinations in the "main" graph, only on the first call
  private static void init(NavController controller, String group) {
    // Later calls return here at once. The destinations built the first time are reused, and the
    // controller passed now plays no part in registration.
    if (isInit) {
      return;
    }
    // The flag flips before any destination is built. If a step below throws, later calls still
    // skip init, and sMap keeps whatever partial graph was built up to that point.
    isInit = true;
    // Fetches the navigator registered under "fragment" on this controller's provider; the
    // provider throws if no navigator has that name. The cast then fails unless the registered
    // navigator is the FragmentNavigator class imported above. Every destination below is created
    // from this one instance.
    FragmentNavigator bottomSheetNavigator = (FragmentNavigator) controller.getNavigatorProvider().getNavigator("fragment");

    {
      // The map is empty when init first runs, so this first block creates and stores the graph;
      // each later block finds it and only adds to it.
      NavGraph navGraph = sMap.get("main");
      if (navGraph == null) {
        // A NavGraph needs a NavGraphNavigator, built here from the same provider the controller
        // uses, so the graph's navigation goes through the controller's own navigators.
        navGraph = new NavGraph(new NavGraphNavigator(controller.getNavigatorProvider()));
        // The graph's id comes from hashCode at this moment. It must differ from every destination
        // id below, because a NavGraph rejects a child whose id equals its own.
        navGraph.setId(navGraph.hashCode());
        sMap.put("main", navGraph);
      }

      // Each entry has three parts: the fragment class name to instantiate, a fixed int id that
      // the start-destination lookup and navigate calls refer to, and a label equal to the simple
      // class name.
      FragmentNavigator.Destination destination = bottomSheetNavigator.createDestination();
      destination.setClassName("com.jallaza.zallezo.subscription.bizhome.LottieFragment");
      destination.setId(-1083960529);
      destination.setLabel("LottieFragment");
      // addDestination keeps one child per id, so reusing an id in a later block would replace
      // this entry instead of adding a second one.
      navGraph.addDestination(destination);
    }

    {
      // Same create-if-absent guard as the first block. Within init it always finds the graph from
      // here on, but the guard keeps each block usable on its own.
      NavGraph navGraph = sMap.get("main");
      if (navGraph == null) {
        navGraph = new NavGraph(new NavGraphNavigator(controller.getNavigatorProvider()));
        navGraph.setId(navGraph.hashCode());
        sMap.put("main", navGraph);
      }

      FragmentNavigator.Destination destination = bottomSheetNavigator.createDestination();
      destination.setClassName("com.jallaza.zallezo.subscription.bizhome.HomeFragment");
      // Negative values are fine for setId. Only equality with other destination ids and with the
      // graph id matters.
      destination.setId(-589152145);
      destination.setLabel("HomeFragment");
      navGraph.addDestination(destination);
    }

    {
      NavGraph navGraph = sMap.get("main");
      if (navGraph == null) {
        navGraph = new NavGraph(new NavGraphNavigator(controller.getNavigatorProvider()));
        navGraph.setId(navGraph.hashCode());
        sMap.put("main", navGraph);
      }

      FragmentNavigator.Destination destination = bottomSheetNavigator.createDestination();
      // Class names are plain strings, resolved only when the fragment is created. A renamed or
      // moved class therefore breaks navigation at runtime, not at compile time.
      destination.setClassName("com.jallaza.zallezo.subscription.bizhome.CitySelectorFragment");
      destination.setId(719505146);
      destination.setLabel("CitySelectorFragment");
      navGraph.addDestination(destination);
    }

    {
      NavGraph navGraph = sMap.get("main");
      if (navGraph == null) {
        navGraph = new NavGraph(new NavGraphNavigator(controller.getNavigatorProvider()));
        navGraph.setId(navGraph.hashCode());
        sMap.put("main", navGraph);
      }

      FragmentNavigator.Destination destination = bottomSheetNavigator.createDestination();
      // Destinations from different packages all land in the same "main" graph; the package plays
      // no part in grouping.
      destination.setClassName("com.jallaza.zallezo.subscription.bizmessage.ui.fragment.MessageInfoFragment");
      destination.setId(1829594789);
      destination.setLabel("MessageInfoFragment");
      navGraph.addDestination(destination);
    }

    {
      NavGraph navGraph = sMap.get("main");
      if (navGraph == null) {
        navGraph = new NavGraph(new NavGraphNavigator(controller.getNavigatorProvider()));
        navGraph.setId(navGraph.hashCode());
        sMap.put("main", navGraph);
      }

      FragmentNavigator.Destination destination = bottomSheetNavigator.createDestination();
      destination.setClassName("com.jallaza.zallezo.subscription.bizmessage.ui.fragment.NotifyInfoFragment");
      destination.setId(366419751);
      // The label is only a display string; lookups and navigation go by the id set just above.
      destination.setLabel("NotifyInfoFragment");
      navGraph.addDestination(destination);
    }

    {
      NavGraph navGraph = sMap.get("main");
      if (navGraph == null) {
        navGraph = new NavGraph(new NavGraphNavigator(controller.getNavigatorProvider()));
        navGraph.setId(navGraph.hashCode());
        sMap.put("main", navGraph);
      }

      FragmentNavigator.Destination destination = bottomSheetNavigator.createDestination();
      destination.setClassName("com.jallaza.zallezo.subscription.bizmessage.ui.fragment.MsgFragment");
      destination.setId(-825391919);
      destination.setLabel("MsgFragment");
      navGraph.addDestination(destination);
    }

    {
      NavGraph navGraph = sMap.get("main");
      if (navGraph == null) {
        navGraph = new NavGraph(new NavGraphNavigator(controller.getNavigatorProvider()));
        navGraph.setId(navGraph.hashCode());
        sMap.put("main", navGraph);
      }

      FragmentNavigator.Destination destination = bottomSheetNavigator.createDestination();
      destination.setClassName("com.jallaza.zallezo.subscription.bizmine.ui.fragment.ReceiptModifyFragment");
      // For this entry to be the first screen, the start-destination string must convert to
      // exactly 2013507938.
      destination.setId(2013507938);
      destination.setLabel("ReceiptModifyFragment");
      navGraph.addDestination(destination);
    }

    {
      NavGraph navGraph = sMap.get("main");
      if (navGraph == null) {
        navGraph = new NavGraph(new NavGraphNavigator(controller.getNavigatorProvider()));
        navGraph.setId(navGraph.hashCode());
        sMap.put("main", navGraph);
      }

      FragmentNavigator.Destination destination = bottomSheetNavigator.createDestination();
      destination.setClassName("com.jallaza.zallezo.subscription.bizmine.ui.fragment.CertificatesFragment");
      destination.setId(193720396);
      destination.setLabel("CertificatesFragment");
      	// The {data} placeholder captures the query value of that name into the "data" argument.
      	// For example, a link to this path with query data=abc opens the destination with data set
      	// to "abc".
      	destination.addDeepLink(NavDeepLink.Builder.fromUriPattern("zallezo://bizMine/CertificatesFragment?data={data}").build());
      	// Declared nullable with a null default, so a link without the data query, or a navigate
      	// call without arguments, still reaches the destination with data equal to null.
      	// fromArgType("string", null) resolves to the library's built-in string type.
      	destination.addArgument("data", new NavArgument.Builder().setDefaultValue(null).setType(NavType.fromArgType("string", null)).setIsNullable(true).build());
      	// The deep link is matched when the controller handles an incoming link against this
      	// graph. It only works once the destination is a child of the graph installed by setGraph.
      	navGraph.addDestination(destination);
    }

    {
      NavGraph navGraph = sMap.get("main");
      if (navGraph == null) {
        navGraph = new NavGraph(new NavGraphNavigator(controller.getNavigatorProvider()));
        navGraph.setId(navGraph.hashCode());
        sMap.put("main", navGraph);
      }

      FragmentNavigator.Destination destination = bottomSheetNavigator.createDestination();
      destination.setClassName("com.jallaza.zallezo.subscription.bizmine.ui.fragment.SettingFragment");
      destination.setId(551795872);
      destination.setLabel("SettingFragment");
      navGraph.addDestination(destination);
    }

    {
      NavGraph navGraph = sMap.get("main");
      if (navGraph == null) {
        navGraph = new NavGraph(new NavGraphNavigator(controller.getNavigatorProvider()));
        navGraph.setId(navGraph.hashCode());
        sMap.put("main", navGraph);
      }

      FragmentNavigator.Destination destination = bottomSheetNavigator.createDestination();
      destination.setClassName("com.jallaza.zallezo.subscription.bizmine.ui.fragment.MineCardFragment");
      destination.setId(-1645246061);
      destination.setLabel("MineCardFragment");
      	// Same link-and-argument pair as the certificates entry, under the same bizMine host. Only
      	// the path segment differs, and it has to stay distinct so that one link matches one
      	// destination.
      	destination.addDeepLink(NavDeepLink.Builder.fromUriPattern("zallezo://bizMine/MineCardFragment?data={data}").build());
      	destination.addArgument("data", new NavArgument.Builder().setDefaultValue(null).setType(NavType.fromArgType("string", null)).setIsNullable(true).build());
      	navGraph.addDestination(destination);
    }

    {
      NavGraph navGraph = sMap.get("main");
      if (navGraph == null) {
        navGraph = new NavGraph(new NavGraphNavigator(controller.getNavigatorProvider()));
        navGraph.setId(navGraph.hashCode());
        sMap.put("main", navGraph);
      }

      FragmentNavigator.Destination destination = bottomSheetNavigator.createDestination();
      destination.setClassName("com.jallaza.zallezo.subscription.bizmine.ui.fragment.IdCardReLoadFragment");
      destination.setId(1503210228);
      destination.setLabel("IdCardReLoadFragment");
      navGraph.addDestination(destination);
    }

    {
      NavGraph navGraph = sMap.get("main");
      if (navGraph == null) {
        navGraph = new NavGraph(new NavGraphNavigator(controller.getNavigatorProvider()));
        navGraph.setId(navGraph.hashCode());
        sMap.put("main", navGraph);
      }

      FragmentNavigator.Destination destination = bottomSheetNavigator.createDestination();
      destination.setClassName("com.jallaza.zallezo.subscription.bizmine.ui.fragment.ReceiptCreateFragment");
      destination.setId(-1743095900);
      destination.setLabel("ReceiptCreateFragment");
      navGraph.addDestination(destination);
    }

    {
      NavGraph navGraph = sMap.get("main");
      if (navGraph == null) {
        navGraph = new NavGraph(new NavGraphNavigator(controller.getNavigatorProvider()));
        navGraph.setId(navGraph.hashCode());
        sMap.put("main", navGraph);
      }

      FragmentNavigator.Destination destination = bottomSheetNavigator.createDestination();
      destination.setClassName("com.jallaza.zallezo.subscription.bizmine.ui.fragment.AuthorityManagementFragment");
      destination.setId(-2063709130);
      destination.setLabel("AuthorityManagementFragment");
      navGraph.addDestination(destination);
    }

    {
      NavGraph navGraph = sMap.get("main");
      if (navGraph == null) {
        navGraph = new NavGraph(new NavGraphNavigator(controller.getNavigatorProvider()));
        navGraph.setId(navGraph.hashCode());
        sMap.put("main", navGraph);
      }

      FragmentNavigator.Destination destination = bottomSheetNavigator.createDestination();
      destination.setClassName("com.jallaza.zallezo.subscription.bizmine.ui.fragment.LoginFragment");
      destination.setId(-1779110727);
      destination.setLabel("LoginFragment");
      	// A login screen reachable by link with the same optional data argument. Because of the
      	// null default, a bare link to this path still opens it.
      	destination.addDeepLink(NavDeepLink.Builder.fromUriPattern("zallezo://bizMine/LoginFragment?data={data}").build());
      	destination.addArgument("data", new NavArgument.Builder().setDefaultValue(null).setType(NavType.fromArgType("string", null)).setIsNullable(true).build());
      	navGraph.addDestination(destination);
    }

    {
      NavGraph navGraph = sMap.get("main");
      if (navGraph == null) {
        navGraph = new NavGraph(new NavGraphNavigator(controller.getNavigatorProvider()));
        navGraph.setId(navGraph.hashCode());
        sMap.put("main", navGraph);
      }

      FragmentNavigator.Destination destination = bottomSheetNavigator.createDestination();
      destination.setClassName("com.jallaza.zallezo.subscription.bizmine.ui.fragment.ReceiptInfoFragment");
      destination.setId(-903997610);
      destination.setLabel("ReceiptInfoFragment");
      navGraph.addDestination(destination);
    }

    {
      NavGraph navGraph = sMap.get("main");
      if (navGraph == null) {
        navGraph = new NavGraph(new NavGraphNavigator(controller.getNavigatorProvider()));
        navGraph.setId(navGraph.hashCode());
        sMap.put("main", navGraph);
      }

      FragmentNavigator.Destination destination = bottomSheetNavigator.createDestination();
      destination.setClassName("com.jallaza.zallezo.subscription.bizmine.ui.fragment.AddCertificatesFragment");
      destination.setId(1512089165);
      destination.setLabel("AddCertificatesFragment");
      navGraph.addDestination(destination);
    }

    {
      NavGraph navGraph = sMap.get("main");
      if (navGraph == null) {
        navGraph = new NavGraph(new NavGraphNavigator(controller.getNavigatorProvider()));
        navGraph.setId(navGraph.hashCode());
        sMap.put("main", navGraph);
      }

      FragmentNavigator.Destination destination = bottomSheetNavigator.createDestination();
      destination.setClassName("com.jallaza.zallezo.subscription.bizmine.ui.fragment.EmergencyContactFragment");
      destination.setId(-285053729);
      destination.setLabel("EmergencyContactFragment");
      navGraph.addDestination(destination);
    }

    {
      NavGraph navGraph = sMap.get("main");
      if (navGraph == null) {
        navGraph = new NavGraph(new NavGraphNavigator(controller.getNavigatorProvider()));
        navGraph.setId(navGraph.hashCode());
        sMap.put("main", navGraph);
      }

      FragmentNavigator.Destination destination = bottomSheetNavigator.createDestination();
      destination.setClassName("com.jallaza.zallezo.subscription.bizmine.ui.fragment.CardHistoryFragment");
      destination.setId(-264644172);
      destination.setLabel("CardHistoryFragment");
      navGraph.addDestination(destination);
    }

    {
      NavGraph navGraph = sMap.get("main");
      if (navGraph == null) {
        navGraph = new NavGraph(new NavGraphNavigator(controller.getNavigatorProvider()));
        navGraph.setId(navGraph.hashCode());
        sMap.put("main", navGraph);
      }

      FragmentNavigator.Destination destination = bottomSheetNavigator.createDestination();
      destination.setClassName("com.jallaza.zallezo.subscription.bizmine.ui.fragment.MyIdCardFragment");
      destination.setId(-1475017945);
      destination.setLabel("MyIdCardFragment");
      	// Another bizMine link entry. The pattern's placeholder name and the declared argument
      	// name must stay identical, or the query value will not fill the argument.
      	destination.addDeepLink(NavDeepLink.Builder.fromUriPattern("zallezo://bizMine/MyIdCardFragment?data={data}").build());
      	destination.addArgument("data", new NavArgument.Builder().setDefaultValue(null).setType(NavType.fromArgType("string", null)).setIsNullable(true).build());
      	navGraph.addDestination(destination);
    }

    {
      NavGraph navGraph = sMap.get("main");
      if (navGraph == null) {
        navGraph = new NavGraph(new NavGraphNavigator(controller.getNavigatorProvider()));
        navGraph.setId(navGraph.hashCode());
        sMap.put("main", navGraph);
      }

      FragmentNavigator.Destination destination = bottomSheetNavigator.createDestination();
      // This class sits outside the ui.fragment subpackage used by the other bizmine entries, but
      // it registers into the same graph in the same way.
      destination.setClassName("com.jallaza.zallezo.subscription.bizmine.MineFragment");
      destination.setId(2051521507);
      destination.setLabel("MineFragment");
      navGraph.addDestination(destination);
    }

    {
      NavGraph navGraph = sMap.get("main");
      if (navGraph == null) {
        navGraph = new NavGraph(new NavGraphNavigator(controller.getNavigatorProvider()));
        navGraph.setId(navGraph.hashCode());
        sMap.put("main", navGraph);
      }

      FragmentNavigator.Destination destination = bottomSheetNavigator.createDestination();
      destination.setClassName("com.jallaza.zallezo.subscription.second.ui.fragment.ViolationFragment");
      // Worked example: passing a start-destination string that converts to 239563381 makes this
      // screen the graph's start node.
      destination.setId(239563381);
      destination.setLabel("ViolationFragment");
      navGraph.addDestination(destination);
    }

    {
      NavGraph navGraph = sMap.get("main");
      if (navGraph == null) {
        navGraph = new NavGraph(new NavGraphNavigator(controller.getNavigatorProvider()));
        navGraph.setId(navGraph.hashCode());
        sMap.put("main", navGraph);
      }

      FragmentNavigator.Destination destination = bottomSheetNavigator.createDestination();
      destination.setClassName("com.jallaza.zallezo.subscription.second.ui.fragment.CarShortConfigFragment");
      destination.setId(1929726714);
      destination.setLabel("CarShortConfigFragment");
      navGraph.addDestination(destination);
    }

    {
      NavGraph navGraph = sMap.get("main");
      if (navGraph == null) {
        navGraph = new NavGraph(new NavGraphNavigator(controller.getNavigatorProvider()));
        navGraph.setId(navGraph.hashCode());
        sMap.put("main", navGraph);
      }

      FragmentNavigator.Destination destination = bottomSheetNavigator.createDestination();
      destination.setClassName("com.jallaza.zallezo.subscription.second.ui.fragment.AddressChooseFragment");
      destination.setId(-677350789);
      destination.setLabel("AddressChooseFragment");
      navGraph.addDestination(destination);
    }

    {
      NavGraph navGraph = sMap.get("main");
      if (navGraph == null) {
        navGraph = new NavGraph(new NavGraphNavigator(controller.getNavigatorProvider()));
        navGraph.setId(navGraph.hashCode());
        sMap.put("main", navGraph);
      }

      FragmentNavigator.Destination destination = bottomSheetNavigator.createDestination();
      destination.setClassName("com.jallaza.zallezo.subscription.second.ui.fragment.SubscriptionSecondFragment");
      destination.setId(1639244161);
      destination.setLabel("SubscriptionSecondFragment");
      	// No query placeholder and no declared argument. The link matches only this bare path and
      	// supplies no data argument.
      	destination.addDeepLink(NavDeepLink.Builder.fromUriPattern("zallezo://bizSubscriptionSecond/SubscriptionSecondFragment").build());
      	navGraph.addDestination(destination);
    }

    {
      NavGraph navGraph = sMap.get("main");
      if (navGraph == null) {
        navGraph = new NavGraph(new NavGraphNavigator(controller.getNavigatorProvider()));
        navGraph.setId(navGraph.hashCode());
        sMap.put("main", navGraph);
      }

      FragmentNavigator.Destination destination = bottomSheetNavigator.createDestination();
      destination.setClassName("com.jallaza.zallezo.subscription.second.ui.fragment.DittoWebViewFragment");
      destination.setId(-651374337);
      destination.setLabel("DittoWebViewFragment");
      	// Switches to the bizSubscriptionSecond host. The host part of the link is matched too, so
      	// the same path under bizMine would not reach this destination.
      	destination.addDeepLink(NavDeepLink.Builder.fromUriPattern("zallezo://bizSubscriptionSecond/DittoWebViewFragment?data={data}").build());
      	destination.addArgument("data", new NavArgument.Builder().setDefaultValue(null).setType(NavType.fromArgType("string", null)).setIsNullable(true).build());
      	navGraph.addDestination(destination);
    }

    {
      NavGraph navGraph = sMap.get("main");
      if (navGraph == null) {
        navGraph = new NavGraph(new NavGraphNavigator(controller.getNavigatorProvider()));
        navGraph.setId(navGraph.hashCode());
        sMap.put("main", navGraph);
      }

      FragmentNavigator.Destination destination = bottomSheetNavigator.createDestination();
      destination.setClassName("com.jallaza.zallezo.subscription.second.ui.fragment.AddressWithMapChooseFragment");
      // A plain entry with no deep link, so it can be reached only by navigating to its id in code
      // or by making it the start destination.
      destination.setId(1950192233);
      destination.setLabel("AddressWithMapChooseFragment");
      navGraph.addDestination(destination);
    }

    {
      NavGraph navGraph = sMap.get("main");
      if (navGraph == null) {
        navGraph = new NavGraph(new NavGraphNavigator(controller.getNavigatorProvider()));
        navGraph.setId(navGraph.hashCode());
        sMap.put("main", navGraph);
      }

      FragmentNavigator.Destination destination = bottomSheetNavigator.createDestination();
      destination.setClassName("com.jallaza.zallezo.subscription.second.ui.fragment.VoucherFragment");
      destination.setId(-1605501186);
      destination.setLabel("VoucherFragment");
      	// The link form is the same as the web-view entries: the optional data query maps to a
      	// nullable string argument.
      	destination.addDeepLink(NavDeepLink.Builder.fromUriPattern("zallezo://bizSubscriptionSecond/VoucherFragment?data={data}").build());
      	destination.addArgument("data", new NavArgument.Builder().setDefaultValue(null).setType(NavType.fromArgType("string", null)).setIsNullable(true).build());
      	navGraph.addDestination(destination);
    }

    {
      NavGraph navGraph = sMap.get("main");
      if (navGraph == null) {
        navGraph = new NavGraph(new NavGraphNavigator(controller.getNavigatorProvider()));
        navGraph.setId(navGraph.hashCode());
        sMap.put("main", navGraph);
      }

      FragmentNavigator.Destination destination = bottomSheetNavigator.createDestination();
      destination.setClassName("com.jallaza.zallezo.subscription.second.ui.fragment.CheckCarOrderListFragment");
      destination.setId(1247106832);
      destination.setLabel("CheckCarOrderListFragment");
      navGraph.addDestination(destination);
    }

    {
      NavGraph navGraph = sMap.get("main");
      if (navGraph == null) {
        navGraph = new NavGraph(new NavGraphNavigator(controller.getNavigatorProvider()));
        navGraph.setId(navGraph.hashCode());
        sMap.put("main", navGraph);
      }

      FragmentNavigator.Destination destination = bottomSheetNavigator.createDestination();
      destination.setClassName("com.jallaza.zallezo.subscription.second.ui.fragment.WebViewFragment");
      destination.setId(-1980005015);
      destination.setLabel("WebViewFragment");
      	// If the link arrives without data, the argument is still present with its default, so the
      	// fragment reads null rather than finding the key missing.
      	destination.addDeepLink(NavDeepLink.Builder.fromUriPattern("zallezo://bizSubscriptionSecond/WebViewFragment?data={data}").build());
      	destination.addArgument("data", new NavArgument.Builder().setDefaultValue(null).setType(NavType.fromArgType("string", null)).setIsNullable(true).build());
      	navGraph.addDestination(destination);
    }

    {
      NavGraph navGraph = sMap.get("main");
      if (navGraph == null) {
        navGraph = new NavGraph(new NavGraphNavigator(controller.getNavigatorProvider()));
        navGraph.setId(navGraph.hashCode());
        sMap.put("main", navGraph);
      }

      FragmentNavigator.Destination destination = bottomSheetNavigator.createDestination();
      destination.setClassName("com.jallaza.zallezo.subscription.second.ui.fragment.UnSubscribeFragment");
      destination.setId(1003362305);
      destination.setLabel("UnSubscribeFragment");
      navGraph.addDestination(destination);
    }

    {
      NavGraph navGraph = sMap.get("main");
      if (navGraph == null) {
        navGraph = new NavGraph(new NavGraphNavigator(controller.getNavigatorProvider()));
        navGraph.setId(navGraph.hashCode());
        sMap.put("main", navGraph);
      }

      FragmentNavigator.Destination destination = bottomSheetNavigator.createDestination();
      destination.setClassName("com.jallaza.zallezo.subscription.second.ui.fragment.SubscriptionFormFragment");
      // Entries without links only need the three setters plus addDestination; the order of the
      // setters does not matter as long as all run before the entry is added.
      destination.setId(-1974444783);
      destination.setLabel("SubscriptionFormFragment");
      navGraph.addDestination(destination);
    }

    {
      NavGraph navGraph = sMap.get("main");
      if (navGraph == null) {
        navGraph = new NavGraph(new NavGraphNavigator(controller.getNavigatorProvider()));
        navGraph.setId(navGraph.hashCode());
        sMap.put("main", navGraph);
      }

      FragmentNavigator.Destination destination = bottomSheetNavigator.createDestination();
      destination.setClassName("com.jallaza.zallezo.subscription.second.ui.fragment.OrderListFragment");
      destination.setId(-1409872036);
      destination.setLabel("OrderListFragment");
      	// A list screen with link access and an optional data string, declared the same way as the
      	// other linked entries.
      	destination.addDeepLink(NavDeepLink.Builder.fromUriPattern("zallezo://bizSubscriptionSecond/OrderListFragment?data={data}").build());
      	destination.addArgument("data", new NavArgument.Builder().setDefaultValue(null).setType(NavType.fromArgType("string", null)).setIsNullable(true).build());
      	navGraph.addDestination(destination);
    }

    {
      NavGraph navGraph = sMap.get("main");
      if (navGraph == null) {
        navGraph = new NavGraph(new NavGraphNavigator(controller.getNavigatorProvider()));
        navGraph.setId(navGraph.hashCode());
        sMap.put("main", navGraph);
      }

      FragmentNavigator.Destination destination = bottomSheetNavigator.createDestination();
      destination.setClassName("com.jallaza.zallezo.subscription.second.ui.fragment.OrderConfirmFragment");
      destination.setId(-1114338270);
      destination.setLabel("OrderConfirmFragment");
      navGraph.addDestination(destination);
    }

    {
      NavGraph navGraph = sMap.get("main");
      if (navGraph == null) {
        navGraph = new NavGraph(new NavGraphNavigator(controller.getNavigatorProvider()));
        navGraph.setId(navGraph.hashCode());
        sMap.put("main", navGraph);
      }

      FragmentNavigator.Destination destination = bottomSheetNavigator.createDestination();
      destination.setClassName("com.jallaza.zallezo.subscription.second.ui.fragment.VoucherDetailFragment");
      destination.setId(-715595793);
      destination.setLabel("VoucherDetailFragment");
      navGraph.addDestination(destination);
    }

    {
      NavGraph navGraph = sMap.get("main");
      if (navGraph == null) {
        navGraph = new NavGraph(new NavGraphNavigator(controller.getNavigatorProvider()));
        navGraph.setId(navGraph.hashCode());
        sMap.put("main", navGraph);
      }

      FragmentNavigator.Destination destination = bottomSheetNavigator.createDestination();
      destination.setClassName("com.jallaza.zallezo.subscription.second.ui.fragment.SubsEntryFragment");
      destination.setId(-1456566961);
      destination.setLabel("SubsEntryFragment");
      	// Same nullable data argument. Its name must match the {data} placeholder in the pattern
      	// just above.
      	destination.addDeepLink(NavDeepLink.Builder.fromUriPattern("zallezo://bizSubscriptionSecond/SubsEntryFragment?data={data}").build());
      	destination.addArgument("data", new NavArgument.Builder().setDefaultValue(null).setType(NavType.fromArgType("string", null)).setIsNullable(true).build());
      	navGraph.addDestination(destination);
    }

    {
      NavGraph navGraph = sMap.get("main");
      if (navGraph == null) {
        navGraph = new NavGraph(new NavGraphNavigator(controller.getNavigatorProvider()));
        navGraph.setId(navGraph.hashCode());
        sMap.put("main", navGraph);
      }

      FragmentNavigator.Destination destination = bottomSheetNavigator.createDestination();
      destination.setClassName("com.jallaza.zallezo.subscription.second.ui.fragment.RefundOrderFragment");
      destination.setId(-1170892026);
      destination.setLabel("RefundOrderFragment");
      navGraph.addDestination(destination);
    }

    {
      NavGraph navGraph = sMap.get("main");
      if (navGraph == null) {
        navGraph = new NavGraph(new NavGraphNavigator(controller.getNavigatorProvider()));
        navGraph.setId(navGraph.hashCode());
        sMap.put("main", navGraph);
      }

      FragmentNavigator.Destination destination = bottomSheetNavigator.createDestination();
      destination.setClassName("com.jallaza.zallezo.subscription.second.ui.fragment.ViolationDetailFragment");
      // The fixed id 674602534 must stay distinct from the id of the photo-preview entry that
      // follows and from every other id in this method.
      destination.setId(674602534);
      destination.setLabel("ViolationDetailFragment");
      navGraph.addDestination(destination);
    }

    {
      // No create step here. This block reuses the graph stored by the first block, so it must
      // stay after a block that creates "main".
      NavGraph navGraph = sMap.get("main");
      FragmentNavigator.Destination destination = bottomSheetNavigator.createDestination();
      destination.setClassName("com.jallaza.zallezo.subscription.second.ui.fragment.ViolationPhotoPreviewFragment");
      destination.setId(-1867025845);
      destination.setLabel("ViolationPhotoPreviewFragment");
      navGraph.addDestination(destination);
    }

    {
      NavGraph navGraph = sMap.get("main");
      if (navGraph == null) {
        navGraph = new NavGraph(new NavGraphNavigator(controller.getNavigatorProvider()));
        navGraph.setId(navGraph.hashCode());
        sMap.put("main", navGraph);
      }

      FragmentNavigator.Destination destination = bottomSheetNavigator.createDestination();
      destination.setClassName("com.jallaza.zallezo.subscription.second.ui.fragment.CarNormalConfigFragment");
      // Negative and positive ids mix freely; each one just has to be unique within the graph.
      destination.setId(-1500960179);
      destination.setLabel("CarNormalConfigFragment");
      navGraph.addDestination(destination);
    }

    {
      NavGraph navGraph = sMap.get("main");
      if (navGraph == null) {
        navGraph = new NavGraph(new NavGraphNavigator(controller.getNavigatorProvider()));
        navGraph.setId(navGraph.hashCode());
        sMap.put("main", navGraph);
      }

      FragmentNavigator.Destination destination = bottomSheetNavigator.createDestination();
      destination.setClassName("com.jallaza.zallezo.subscription.second.ui.fragment.OrderInfoFragment");
      destination.setId(810070892);
      destination.setLabel("OrderInfoFragment");
      	// A detail screen reachable by link. The data value arrives as a nullable string, and any
      	// parsing of it is left to the fragment.
      	destination.addDeepLink(NavDeepLink.Builder.fromUriPattern("zallezo://bizSubscriptionSecond/OrderInfoFragment?data={data}").build());
      	destination.addArgument("data", new NavArgument.Builder().setDefaultValue(null).setType(NavType.fromArgType("string", null)).setIsNullable(true).build());
      	navGraph.addDestination(destination);
    }

    {
      NavGraph navGraph = sMap.get("main");
      if (navGraph == null) {
        navGraph = new NavGraph(new NavGraphNavigator(controller.getNavigatorProvider()));
        navGraph.setId(navGraph.hashCode());
        sMap.put("main", navGraph);
      }

      FragmentNavigator.Destination destination = bottomSheetNavigator.createDestination();
      destination.setClassName("com.jallaza.zallezo.subscription.second.ui.fragment.CheckCarOrderFragment");
      // A plain fragment entry, added with the same three setters as the other entries without
      // links.
      destination.setId(693047634);
      destination.setLabel("CheckCarOrderFragment");
      navGraph.addDestination(destination);
    }

    {
      NavGraph navGraph = sMap.get("main");
      if (navGraph == null) {
        navGraph = new NavGraph(new NavGraphNavigator(controller.getNavigatorProvider()));
        navGraph.setId(navGraph.hashCode());
        sMap.put("main", navGraph);
      }

      FragmentNavigator.Destination destination = bottomSheetNavigator.createDestination();
      destination.setClassName("com.jallaza.zallezo.subscription.second.ui.fragment.ElectronicContractFragment");
      destination.setId(-754753474);
      destination.setLabel("ElectronicContractFragment");
      navGraph.addDestination(destination);
    }

    {
      NavGraph navGraph = sMap.get("main");
      if (navGraph == null) {
        navGraph = new NavGraph(new NavGraphNavigator(controller.getNavigatorProvider()));
        navGraph.setId(navGraph.hashCode());
        sMap.put("main", navGraph);
      }

      FragmentNavigator.Destination destination = bottomSheetNavigator.createDestination();
      destination.setClassName("com.jallaza.zallezo.subscription.second.ui.fragment.RefundOrderDetailFragment");
      // One of the many entries under second.ui.fragment; all of them share the single navigator
      // fetched at the start of init.
      destination.setId(-1722984969);
      destination.setLabel("RefundOrderDetailFragment");
      navGraph.addDestination(destination);
    }

    {
      NavGraph navGraph = sMap.get("main");
      if (navGraph == null) {
        navGraph = new NavGraph(new NavGraphNavigator(controller.getNavigatorProvider()));
        navGraph.setId(navGraph.hashCode());
        sMap.put("main", navGraph);
      }

      FragmentNavigator.Destination destination = bottomSheetNavigator.createDestination();
      destination.setClassName("com.jallaza.zallezo.subscription.MainFragment");
      destination.setId(1142609737);
      destination.setLabel("MainFragment");
      	// The class lives outside the second package, yet its link uses the bizSubscriptionSecond
      	// host, so the link host is not derived from the package.
      	destination.addDeepLink(NavDeepLink.Builder.fromUriPattern("zallezo://bizSubscriptionSecond/MainFragment?data={data}").build());
      	destination.addArgument("data", new NavArgument.Builder().setDefaultValue(null).setType(NavType.fromArgType("string", null)).setIsNullable(true).build());
      	// This is the last registration. After it the "main" graph holds every destination, init
      	// returns, and the caller's lookup of the group can proceed.
      	navGraph.addDestination(destination);
    }
  }
}
