#!/bin/bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aars, runs Debian's aapt over the
# app's and the libraries' resources (R for com.airmax.tvpro.player, target/resources.ap_ for
# Robolectric) and writes an R class for each library package from its R.txt.
set -e
T=target
rm -rf $T/classes $T/test-classes $T/aar $T/generated-sources/r $T/merged-assets
mkdir -p $T/classes $T/test-classes $T/aar $T/generated-sources/r $T/merged-assets
RES=()
for aar in $T/aars/*/*.aar; do
  scope=$(basename "$(dirname "$aar")"); name=$(basename "$aar" .aar); dir=$T/aar/$name
  unzip -qo "$aar" -d "$dir"
  out=$T/classes; [ "$scope" = test ] && out=$T/test-classes
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d $out -x 'META-INF/*' 2>/dev/null || true; done
  [ "$scope" = test ] && continue
  if [ -d "$dir/res" ]; then
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
    RES+=(-S "$dir/res")
  fi
  [ -d "$dir/assets" ] && cp -r "$dir/assets/." $T/merged-assets/
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${RES[@]}" -A $T/merged-assets \
  -J $T/generated-sources/r --output-text-symbols $T -F $T/resources.ap_
for dir in $T/aar/*/; do
  [ -s "$dir/R.txt" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -z "$pkg" ] || [ "$pkg" = com.airmax.tvpro.player ] && continue
  src=$T/generated-sources/r/${pkg//.//}/R.java
  [ -f "$src" ] && continue
  mkdir -p "$(dirname "$src")"
  awk -v pkg="$pkg" 'NR==FNR { key=$2" "$3; typ[key]=$1; sub(/^[^ ]+ [^ ]+ [^ ]+ /, ""); val[key]=$0; next }
    { key=$2" "$3; if (key in val && !(key in seen)) { seen[key]=1; cls[$2]=cls[$2] "    public static " typ[key] " " $3 " = " val[key] ";\n" } }
    END { print "package " pkg ";\npublic final class R {"; for (c in cls) print "  public static final class " c " {\n" cls[c] "  }"; print "}" }' \
    $T/R.txt "$dir/R.txt" > "$src"
done
