#!/usr/bin/env bash
# Unpacks the support-library AARs onto the class path and runs aapt once to make every R class
# and the resource package Robolectric reads (see ../shared/android-build.md).
# Usage: tools/android-prepare.sh <target dir> <framework-res.apk>
set -euo pipefail
target=$1
frameworkres=$2
base=$(pwd)
aars=$target/aar
mkdir -p "$target/classes" "$target/test-classes" "$target/generated-sources/r" "$aars"

# the app's own R packages besides com.daltetia.zhyc
packages="com.daltetia.psocial:com.daltetia.shoppingcar:com.daltetia.social.yuehui:io.rong.app:io.rong.imkit"
resargs=()
for aar in "$aars"/*.aar; do
  [ -e "$aar" ] || continue
  dir=${aar%.aar}
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    (cd "$dir" && jar xf "$aar")
  fi
  if [ -f "$dir/classes.jar" ]; then
    case $(basename "$dir") in
      androidx.test*) out=$target/test-classes ;;
      *) out=$target/classes ;;
    esac
    stamp=$out/.$(basename "$dir").unpacked
    if [ ! -f "$stamp" ] || [ "$dir/classes.jar" -nt "$stamp" ]; then
      (cd "$out" && jar xf "$dir/classes.jar" && rm -rf META-INF/MANIFEST.MF)
      touch "$stamp"
    fi
  fi
  case $(basename "$dir") in androidx.test*) continue ;; esac
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    resargs+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && packages="$packages:$pkg"
  fi
done

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
stubres=()
[ -d stubs/res ] && [ -n "$(ls -A stubs/res)" ] && stubres=(-S stubs/res)
aapt package -f -m --auto-add-overlay \
  -J "$target/generated-sources/r" \
  -M src/main/AndroidManifest.xml \
  -S src/main/res "${stubres[@]}" "${resargs[@]}" \
  -I "$frameworkres" \
  "${assets[@]}" \
  -F "$target/resources.ap_" \
  --extra-packages "$packages"

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_resources=$base/src/main/res
android_merged_assets=$base/src/main/assets
android_resource_apk=$target/resources.ap_
android_custom_package=com.daltetia.zhyc
PROPS
