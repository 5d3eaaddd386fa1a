#!/usr/bin/env bash
# Puts the AAR dependencies on the class path and links the resources, as the Android build would:
# unzips each AAR's classes into target/classes (test AARs into target/test-classes), compiles and
# links every res/ with aapt2 against Debian's framework-res.apk, generates the app's R and each
# library package's R with the final ids, and tells Robolectric where the linked APK and manifest are.
# Run by Maven in generate-sources: android-res.sh <target dir> <framework-res.apk>
set -euo pipefail
target=$1
framework=$2
base=$(cd "$(dirname "$0")/.." && pwd)
work=$target/android
rm -rf "$work" "$target/generated-sources/r"
mkdir -p "$work/aar" "$work/compiled" "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"

unpack() { # unpack <aar> <classes dir>
    local aar=$1 out=$2 name dir
    name=$(basename "$aar" .aar)
    dir=$work/aar/$name
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then unzip -qqo "$dir/classes.jar" -x 'META-INF/*' -d "$out" 2>/dev/null || [ $? -eq 11 ]; fi
    for jar in "$dir"/libs/*.jar; do
        [ -f "$jar" ] && { unzip -qqo "$jar" -x 'META-INF/*' -d "$out" 2>/dev/null || [ $? -eq 11 ]; }
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        aapt2 compile --dir "$dir/res" -o "$work/compiled/$name.zip"
    fi
}

for aar in "$target"/aars/*.aar; do [ -f "$aar" ] && unpack "$aar" "$target/classes"; done
for aar in "$target"/test-aars/*.aar; do
    [ -f "$aar" ] && [ ! -f "$target/aars/$(basename "$aar")" ] && unpack "$aar" "$target/test-classes"
done

aapt2 compile --dir "$base/src/main/res" -o "$work/compiled/app.zip"

links=()
for z in "$work"/compiled/*.zip; do
    [ "$(basename "$z")" = app.zip ] || links+=(-R "$z")
done
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt2 link -I "$framework" --manifest "$base/src/main/AndroidManifest.xml" --auto-add-overlay \
    "${links[@]}" -R "$work/compiled/app.zip" "${assets[@]}" \
    --java "$target/generated-sources/r" --output-text-symbols "$work/R.txt" -o "$target/app.apk"

# Each library's R, from its own R.txt with the ids of the linked one.
python3 - "$work" "$target/generated-sources/r" <<'PY'
import os, re, sys, glob
work, out = sys.argv[1], sys.argv[2]
final = {}
for line in open(os.path.join(work, 'R.txt')):
    kind, typ, name, value = line.rstrip('\n').split(' ', 3)
    final[(typ, name)] = (kind, value)
done = {'com.misalia.inspector.gmsipandroid'}
for d in sorted(glob.glob(os.path.join(work, 'aar', '*'))):
    rtxt, manifest = os.path.join(d, 'R.txt'), os.path.join(d, 'AndroidManifest.xml')
    if not (os.path.isfile(rtxt) and os.path.getsize(rtxt) and os.path.isfile(manifest)):
        continue
    pkg = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
    if pkg in done:
        continue
    done.add(pkg)
    types = {}
    for line in open(rtxt):
        parts = line.split(' ', 3)
        if len(parts) == 4 and (parts[1], parts[2]) in final:
            types.setdefault(parts[1], []).append(parts[2])
    src = ['package %s;' % pkg, '', 'public final class R {']
    for typ, names in types.items():
        src.append('    public static final class %s {' % typ)
        for name in names:
            kind, value = final[(typ, name)]
            if kind == 'int[]':
                src.append('        public static final int[] %s = %s;' % (name, value))
            else:
                src.append('        public static final int %s = %s;' % (name, value))
        src.append('    }')
    src.append('}')
    path = os.path.join(out, *pkg.split('.'))
    os.makedirs(path, exist_ok=True)
    open(os.path.join(path, 'R.java'), 'w').write('\n'.join(src) + '\n')
PY

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$target/app.apk
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.misalia.inspector.gmsipandroid
EOF
