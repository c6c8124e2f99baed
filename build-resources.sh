#!/usr/bin/env bash
# Run by Maven (generate-sources) with the path of Debian's framework-res.apk.
# Puts the AARs' classes on the class path (target/classes, target/test-classes), links the
# libraries' res/ with src/main/res and src/main/assets into target/resources.apk with Debian's
# aapt2, and writes the libraries' R classes to target/generated-sources/r. The ids of the app's
# own resources are taken from src/main/java/com/symevel/symevel/R.java, which stays the app's R.
set -euo pipefail
framework=$1
t=target
rm -rf "$t/aar/x" "$t/flat" "$t/generated-sources/r"
mkdir -p "$t/flat" "$t/generated-sources/r" "$t/classes" "$t/test-classes"

packages=()
flats=()
for aar in "$t"/aar/main/*.aar "$t"/aar/test/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$t/aar/x/$name
  mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
  case $aar in */test/*) classes=$t/test-classes ;; *) classes=$t/classes ;; esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$classes"
  done
  if [ "$classes" = "$t/classes" ] && [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
    aapt2 compile --legacy --dir "$dir/res" -o "$t/flat/$name.zip"
    flats+=(-R "$t/flat/$name.zip")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done

aapt2 compile --dir src/main/res -o "$t/flat/app.zip"

# "public static final int fab_open = 2130771999;" inside "class anim" becomes
# "com.symevel.symevel:anim/fab_open = 0x7f01001f"; style names take their dots back.
awk '/static final class/ { type = $5 }
     /public static final int/ { name = $5; if (type == "style") gsub("_", ".", name)
       printf "com.symevel.symevel:%s/%s = 0x%08x\n", type, name, $7 }' \
  src/main/java/com/symevel/symevel/R.java > "$t/stable-ids.txt"

aapt2 link -I "$framework" --manifest src/main/AndroidManifest.xml -A src/main/assets \
  --auto-add-overlay "${flats[@]}" -R "$t/flat/app.zip" --stable-ids "$t/stable-ids.txt" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" --java "$t/generated-sources/r" \
  -o "$t/resources.apk"
rm "$t/generated-sources/r/com/symevel/symevel/R.java"
