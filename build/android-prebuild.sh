#!/usr/bin/env bash
# generate-sources step: picks the sources that build, unpacks the AARs onto the class path,
# runs Debian's aapt for R and the resources apk that Robolectric loads, compiles R.
set -euo pipefail
BASEDIR=${BASEDIR:?} TARGET=${TARGET:?}
MANIFEST="$BASEDIR/src/main/AndroidManifest.xml"
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAR="$TARGET/aar"; GEN="$TARGET/generated-sources/r"; APK="$TARGET/robolectric/resources.ap_"
# the project packages whose R the code uses; aapt writes the same ids into each
R_PACKAGES=com.jallaza.zallezo.subscription.bizhome:com.jallaza.zallezo.subscription.bizmessage:com.jallaza.zallezo.subscription.bizmine:com.jallaza.zallezo.subscription.second:com.lanrotor.gpaysdk:com.zallezo.core:com.zallezo.lib.media.preview:com.zallezo.lib.ui:com.zallezo.lib.video:com.zallezo.navigator.utils:com.zallezo.sdk.ditto.webviewui:com.zallezo.sdk.network:com.zallezo.sdk.photochoose:com.zallezo.sdk.zpermission:com.zallezo.subscription.common.second:com.zallezo.toast

if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null || [ ! -f "$FRAMEWORK_RES" ]; then
  if [ "$(id -u)" = 0 ] && command -v apt-get >/dev/null; then
    echo "android-prebuild: installing aapt android-framework-res unzip" >&2
    apt-get update -qq >/dev/null
    DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res unzip >/dev/null
  else
    echo "android-prebuild: run: apt-get update && apt-get install -y aapt android-framework-res unzip" >&2; exit 1
  fi
fi

perl "$BASEDIR/build/sync-sources.pl" "$BASEDIR/src/main/java" "$TARGET/src-main" "$BASEDIR/build/excluded.txt"

mkdir -p "$AAR/x" "$TARGET/classes" "$TARGET/test-classes" "$GEN" "$(dirname "$APK")"
res_args=() packages=()
for scope in main test; do
  dest="$TARGET/classes"; [ "$scope" = test ] && dest="$TARGET/test-classes"
  for aar in "$AAR/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar); dir="$AAR/x/$name"
    if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ] || [ ! -d "$dest/META-INF" ]; then
      rm -rf "$dir" && mkdir -p "$dir"
      unzip -q -o "$aar" -d "$dir"
      for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -qq -o "$jar" -d "$dest"; fi
      done
      rm -f "$dest/module-info.class"
      if [ -d "$dir/res" ]; then perl "$BASEDIR/build/aar-res-fix.pl" "$dir/res"; fi
      touch "$dir/.done"
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      res_args+=(-S "$dir/res")
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
  done
done

# ARouter is built against the old support library: its classes are pointed at AndroidX (Jetifier's job)
arouter=$(grep -rl --include='*.class' 'android/support/' "$TARGET/classes/com/alibaba" 2>/dev/null || true)
if [ -n "$arouter" ]; then perl "$BASEDIR/build/jetify.pl" $arouter; fi

# aapt and javac for R run again only when a resource, the manifest or the AAR set changed
assets=(); [ -d "$BASEDIR/src/main/assets" ] && assets=(-A "$BASEDIR/src/main/assets")
stamp=$( (find "$BASEDIR/src/main/res" "${assets[@]:1}" "$MANIFEST" "$AAR/main" "$AAR/test" -type f -printf '%p %s %T@\n'; echo "$R_PACKAGES") | sort | md5sum | cut -d' ' -f1)
if [ "$(cat "$TARGET/r.stamp" 2>/dev/null)" != "$stamp" ] || [ ! -f "$APK" ]; then
  rm -rf "$GEN" && mkdir -p "$GEN"
  extra=$(IFS=:; echo "$R_PACKAGES:${packages[*]}")
  aapt package -f -m --auto-add-overlay -M "$MANIFEST" -S "$BASEDIR/src/main/res" "${res_args[@]}" \
    "${assets[@]}" -I "$FRAMEWORK_RES" -J "$GEN" --extra-packages "$extra" -F "$APK"
  # framework-res 29 has no android:lStar (API 31), so aar-res-fix.pl drops it from the styleables;
  # the library code reading X_android_lStar gets the offset of the library's own lStar attribute
  find "$GEN" -name R.java -exec perl -0pi -e 's/(public static final int (\w+)_lStar\s*=\s*(\d+);)/"$1" . ($_ =~ m{\b$2_android_lStar\s*=} ? "" : "\n        public static final int $2_android_lStar = $3;")/ge' {} +
  find "$GEN" -name R.java > "$TARGET/r-sources.txt"
  javac -nowarn -encoding UTF-8 -d "$TARGET/classes" @"$TARGET/r-sources.txt"
  echo "$stamp" > "$TARGET/r.stamp"
fi

app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
mkdir -p "$TARGET/test-classes/com/android/tools"
cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<EOT
android_merged_manifest=$MANIFEST
android_resource_apk=$APK
android_custom_package=$app_pkg
EOT
