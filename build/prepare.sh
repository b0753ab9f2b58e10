#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the aars onto the class paths, links the first commit's
# sources that are not in build/left-out.txt into target/src-in, makes R.java and the resources apk
# with aapt, and writes Robolectric's test_config.properties.
set -euo pipefail
target=$1
root=$(pwd)
framework=/usr/share/android-framework-res/framework-res.apk

# aars: classes.jar and libs/*.jar into the class folders, res/ kept for aapt
unpack() { # $1 aar folder, $2 class folder
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir=$target/aar/$name
    if [ ! -d "$dir" ]; then
      mkdir -p "$dir"
      unzip -q -o "$aar" -d "$dir"
    fi
    mkdir -p "$2"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -e "$jar" ]; then
        unzip -q -o "$jar" -x 'META-INF/*' -d "$2" >/dev/null || [ $? -eq 11 ] # 11: no META-INF to leave out
      fi
    done
  done
}
unpack "$target/aars/main" "$target/classes"
# the test-scope aars: only those not already on the main class path
for aar in "$target"/aars/test/*.aar; do
  [ -e "$aar" ] || continue
  if [ -e "$target/aars/main/$(basename "$aar")" ]; then rm -f "$aar"; fi
done
unpack "$target/aars/test" "$target/test-classes"

# sources: every first-commit file but those still left out
rm -rf "$target/src-in"
mkdir -p "$target/src-in"
grep -v '^\s*\(#\|$\)' build/left-out.txt | sed 's/\s*$//' | sort -u > "$target/left-out.sorted" || true
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort) \
  | comm -23 - "$target/left-out.sorted" | while read -r f; do
    mkdir -p "$target/src-in/$(dirname "$f")"
    ln -s "$root/src/main/java/$f" "$target/src-in/$f"
  done

# R.java and the resources apk: the app's res first, then each aar's
rdir=$target/generated-sources/r
rm -rf "$rdir"; mkdir -p "$rdir"
args=(-S src/main/res)
pkgs=(com.belvirel.daemon) # the keep-alive library reads its own R (R.raw.daemon_silent)
for dir in "$target"/aar/*/; do
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then args+=(-S "$dir/res"); fi
  if [ -f "$dir/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
mkdir -p src/main/res
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${args[@]}" \
  -I "$framework" -J "$rdir" -F "$target/resources.apk" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
# the first commit holds its own Manifest class
rm -f "$rdir/com/vellalor/legwork_new/Manifest.java"

# Robolectric reads these three keys
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.apk
android_custom_package=com.vellalor.legwork_new
PROPS
