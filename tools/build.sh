#!/usr/bin/env bash
# Does what Maven can't do alone for this Android app, then runs Maven with the given arguments.
#  1. Each AAR of tools/aars.txt: its classes.jar goes into the local Maven repository as the jar of
#     the same coordinates (pom.xml names them as plain jars); its res/ is unpacked for aapt.
#  2. build.list names the sources that both compilers read; they and all of stubs/ (the stand-ins
#     for outside code) are linked into target/build-src.
#  3. Debian's aapt compiles src/main/res with the libraries' res into one R class a package
#     (compiled into target/android/r.jar) and the resource apk that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
repo=${MAVEN_REPO:-$HOME/.m2/repository}
out=target/android
mkdir -p "$out/res" "$out/gen"

# 1. AARs
mapfile -t aars < <(grep -vE '^\s*(#|$)' tools/aars.txt)
path() { IFS=: read -r g a v <<<"$1"; echo "$repo/${g//.//}/$a/$v/$a-$v"; }
missing=()
for c in "${aars[@]}"; do [ -f "$(path "$c").jar" ] || missing+=("$c"); done
if [ ${#missing[@]} -gt 0 ]; then
  {
    echo '<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
    echo '<groupId>local</groupId><artifactId>aar-fetch</artifactId><version>1</version><dependencies>'
    for c in "${missing[@]}"; do IFS=: read -r g a v <<<"$c"
      echo "<dependency><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><type>aar</type>"
      echo "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
    done
    echo '</dependencies></project>'
  } > "$out/fetch-pom.xml"
  mvn -q -B -f "$out/fetch-pom.xml" dependency:resolve -Dmaven.repo.local="$repo"
  for c in "${missing[@]}"; do p=$(path "$c")
    if unzip -l "$p.aar" classes.jar >/dev/null 2>&1; then unzip -p "$p.aar" classes.jar > "$p.jar"
    else (cd "$(mktemp -d)" && jar cf "$p.jar" -C . .); fi
  done
fi
packages=()
for c in "${aars[@]}"; do p=$(path "$c"); d="$out/res/${c//:/_}"
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -q -o "$p.aar" 'res/*' AndroidManifest.xml -d "$d" 2>/dev/null || unzip -q -o "$p.aar" AndroidManifest.xml -d "$d"
    if [ -d "$d/res" ]; then
      # aapt 1 reads no forward @id references, no format on android: attributes and no <id> tag
      find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
      find "$d/res" -path '*/values*/*.xml' -exec sed -i -E 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g; s/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g; s/<id name="([^"]*)"[^>]*\/>/<item type="id" name="\1"\/>/g' {} +
    fi
    touch "$d/.done"
  fi
  packages+=("$(grep -oE 'package="[^"]+"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done

# 2. sources
rm -rf target/build-src target/classes target/test-classes; mkdir -p target/build-src
(cd src/main/java && grep -vE '^\s*(#|$)' ../../../build.list | while read -r entry; do
  find "$entry" -type f \( -name '*.java' -o -name '*.kt' \); done | xargs -r cp -l --parents -t ../../../target/build-src)
[ -d stubs ] && (cd stubs && find . -type f \( -name '*.java' -o -name '*.kt' \) | xargs -r cp -l --parents -t ../target/build-src)

# 3. resources
sum=$( (find src/main/res src/main/AndroidManifest.xml src/main/assets -type f 2>/dev/null | sort | xargs cat; printf '%s\n' "${aars[@]}") | md5sum | cut -d' ' -f1)
if [ "$(cat "$out/res.sum" 2>/dev/null)" != "$sum" ]; then
  rm -rf "$out/gen" "$out/r-classes"; mkdir -p "$out/gen" "$out/r-classes"
  args=()
  for c in "${aars[@]}"; do d="$out/res/${c//:/_}/res"; [ -d "$d" ] && args+=(-S "$d"); done
  assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
  aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
    "${assets[@]}" -I /usr/share/android-framework-res/framework-res.apk -J "$out/gen" \
    --extra-packages "$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)" -F "$out/resources.apk"
  find "$out/gen" -name R.java > "$out/r-sources.txt"
  javac -nowarn -d "$out/r-classes" @"$out/r-sources.txt"
  jar cf "$out/r.jar" -C "$out/r-classes" .
  mkdir -p "$out/test-config/com/android/tools"
  {
    echo "android_resource_apk=$PWD/$out/resources.apk"
    echo "android_merged_manifest=$PWD/src/main/AndroidManifest.xml"
    echo "android_merged_assets=$PWD/src/main/assets"
    echo "android_custom_package=ru.bramemex.aniblast"
  } > "$out/test-config/com/android/tools/test_config.properties"
  echo "$sum" > "$out/res.sum"
fi

exec mvn -B "$@"
