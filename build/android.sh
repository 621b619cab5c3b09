#!/bin/bash
# Unzips the AARs that Maven copied into target/aars (classes into target/classes, resources into
# target/aar/<name>/res) and builds the app's resources and R classes with Debian's aapt.
set -euo pipefail
FRAMEWORK_RES="${1:-/usr/share/android-framework-res/framework-res.apk}"
T=target
R_OUT="$T/generated-sources/r"
APK_OUT="$T/resources.ap_"
mkdir -p "$T/classes" "$T/test-aar-classes" "$T/aar"
# R packages that the app's own code imports besides the manifest's package
APP_PACKAGES="com.velrotor.reader.base:com.velrotor.reader.audio.universe:com.velrotor.reader.dfp:dk.velrotor.news_modules:dk.velrotor.archive_teaser:dk.velrotor.article_teaser:dk.velrotor.newest_issue:dk.velrotor.search:dk.velrotor.live_feed"

unzip_classes() { # aar dir, destination
  local d="$1" out="$2"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -x 'META-INF/*' -d "$out"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" 'META-INF/*.kotlin_module' -d "$out" 2>/dev/null || true
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -x 'META-INF/*' -d "$out"; done
  return 0
}

RES_ARGS=()
PACKAGES=""
for aar in "$T"/aars/*.aar "$T"/test-aars/*.aar; do
  [ -f "$aar" ] || continue
  name=$(basename "$aar" .aar)
  d="$T/aar/$name"
  if [ ! -f "$d/.done" ] || [ "$aar" -nt "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$aar" -d "$d"
    if [[ "$aar" == */test-aars/* ]]; then unzip_classes "$d" "$T/test-aar-classes"; else unzip_classes "$d" "$T/classes"; fi
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<id name="([^"]*)"\s*>\s*</id>#<item type="id" name="\1"/>#g' \
        -e '/<attr name="android:lStar"/d' {} +
    fi
    touch "$d/.done"
  fi
  if [[ "$aar" != */test-aars/* ]] && [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES_ARGS+=(-S "$d/res")
    pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    PACKAGES="$PACKAGES:$pkg"
  fi
done

APP_RES=()
[ -d src/main/res ] && APP_RES=(-S src/main/res)
ASSETS=()
[ -d src/main/assets ] && ASSETS=(-A src/main/assets)
rm -rf "$R_OUT"; mkdir -p "$R_OUT"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FRAMEWORK_RES" \
  -J "$R_OUT" -F "$APK_OUT" "${APP_RES[@]}" "${RES_ARGS[@]}" "${ASSETS[@]}" \
  --extra-packages "${APP_PACKAGES}${PACKAGES}"
# core reads ColorStateListItem_android_lStar, which this aapt cannot declare (API 31)
find "$R_OUT" -name R.java -exec sed -i -E \
  's#^(\s*)public static (final )?int ColorStateListItem_lStar\s*=\s*([^;]+);#&\n\1public static \2int ColorStateListItem_android_lStar = \3;#' {} +
