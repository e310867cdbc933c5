#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources):
#   android-res.sh <basedir> <build dir> [extra R packages, colon-separated] [app server port] [sdk server port]
# Needs: aapt, unzip (Debian: apt-get install -y aapt android-framework-res unzip).
#  1. unpacks every AAR that maven-dependency-plugin copied to <build>/aars
#     (classes.jar and libs/*.jar go into <build>/classes, so javac and surefire see them);
#  2. runs aapt 1 on src/main/res + the AARs' res/ -> <build>/resources.ap_ and R.java for the
#     app package, the extra packages and every AAR package (<build>/generated-sources/r);
#  3. writes com/android/tools/test_config.properties (Robolectric's build-system API).
# Given the ports, the URL settings that point at the server stand-ins (127.0.0.1:18080 and :18081
# in src/main/res) take them in this build's table, so two builds on one machine don't share a port.
set -euo pipefail
BASE=$1
OUT=$2
EXTRA=${3:-}
APP_PORT=${4:-18080}
SDK_PORT=${5:-18081}
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml

for tool in aapt unzip; do
  command -v $tool >/dev/null || { echo "android-res.sh: '$tool' missing (apt-get install -y aapt android-framework-res unzip)" >&2; exit 1; }
done
[ -f "$FRAMEWORK_RES" ] || { echo "android-res.sh: $FRAMEWORK_RES missing (apt-get install -y android-framework-res)" >&2; exit 1; }

manifest_package() { grep -o -m1 '[[:space:]]package="[^"]*"' "$1" | head -1 | sed 's/.*"\(.*\)"/\1/'; }

APP_PKG=$(manifest_package "$MANIFEST")
EXPLODED=$OUT/aar
GEN=$OUT/generated-sources/r
rm -rf "$EXPLODED" "$GEN" "$OUT/res-ports"
mkdir -p "$EXPLODED" "$GEN" "$OUT/classes" "$OUT/test-classes/com/android/tools"

RES_ARGS=()
PKGS=()
shopt -s nullglob
for aar in "$OUT"/aars/*.aar; do
  dir=$EXPLODED/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$dir"
  # the old support library (material-dialogs 0.9.x runs on it) redefines androidx's attrs in
  # other formats: aapt 1 rejects both in one table, so its classes come in and its resources
  # (the same names) come from androidx; its R classes are still written (--extra-packages).
  # It also ships a few androidx classes (versionedparcelable, IconCompatParcelizer): the androidx
  # AARs (unpacked first) keep theirs (-n: never overwrite)
  OVERWRITE=-o
  case $(basename "$aar") in com.android.support.*|android.arch.*) rm -rf "$dir/res"; OVERWRITE=-n;; esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q $OVERWRITE "$jar" -d "$OUT/classes"
  done
  if [ -d "$dir/res" ]; then
    # aapt 1 does not know aapt2's <id name="x"/> short form used by newer AARs
    for f in "$dir"/res/values*/*.xml; do
      sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' "$f"
    done
    RES_ARGS+=(-S "$dir/res")
  fi
  pkg=$(manifest_package "$dir/AndroidManifest.xml" || true)
  [ -n "$pkg" ] && PKGS+=("$pkg")
done

EXTRA_PKGS=$( { printf '%s\n' "${PKGS[@]}"; tr ':' '\n' <<<"$EXTRA"; } | { grep -v -x -e '' -e "$APP_PKG" || true; } | sort -u | paste -sd: -)

# an overlay of the settings with this build's ports: the first -S wins
mkdir -p "$OUT/res-ports/values"
{ echo '<resources>'
  grep -h '127\.0\.0\.1:1808[01]/' "$BASE"/src/main/res/values/*.xml | sed -e "s#:18080/#:$APP_PORT/#" -e "s#:18081/#:$SDK_PORT/#"
  echo '</resources>'; } > "$OUT/res-ports/values/ports.xml"

ASSET_ARGS=()
[ -d "$BASE/src/main/assets" ] && ASSET_ARGS=(-A "$BASE/src/main/assets")

aapt package -f -m --auto-add-overlay --no-crunch \
  -M "$MANIFEST" \
  -S "$OUT/res-ports" -S "$BASE/src/main/res" "${RES_ARGS[@]}" \
  "${ASSET_ARGS[@]}" \
  -I "$FRAMEWORK_RES" \
  -J "$GEN" \
  -F "$OUT/resources.ap_" \
  ${EXTRA_PKGS:+--extra-packages "$EXTRA_PKGS"}

# copy-dependencies never deletes: drop the copies so an AAR that left the graph is not unpacked again
rm -rf "$OUT/aars"

cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<EOT
android_merged_manifest=$MANIFEST
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PKG
EOT
