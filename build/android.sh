#!/usr/bin/env bash
# Maven puts no AAR on a class path: this unpacks the AARs that copy-dependencies left in
# target/aars, puts their classes into target/classes, links the app's resources with theirs
# through Debian's aapt (R.java, R.txt, resources.apk) and writes each library's R class with
# the app's final ids. Argument: the framework-res.apk to link against.
set -euo pipefail
framework=$1
cd "$(dirname "$0")/.."
t=target
rm -rf $t/aar $t/generated-sources/r $t/android
mkdir -p $t/aar $t/classes $t/generated-sources/r $t/android
rm -f $t/classes/META-INF/*.kotlin_module
res=()
for aar in $t/aars/*.aar; do
  d=$t/aar/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d $t/classes -x 'META-INF/MANIFEST.MF' '*module-info.class'
  done
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*" (name="android:)#<attr \1#g' {} +
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    res+=(-S "$d/res")
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" \
  -S src/main/res "${res[@]}" -J $t/generated-sources/r --output-text-symbols $t/android \
  -F $t/android/resources.apk
python3 - $t <<'PY'
import glob, os, re, sys
t = sys.argv[1]
final = {}
for line in open(f'{t}/android/R.txt'):
    kind, typ, name, value = line.rstrip('\n').split(' ', 3)
    final[(typ, name)] = (kind, value)
classes = {}
for rtxt in glob.glob(f'{t}/aar/*/R.txt'):
    manifest = open(os.path.join(os.path.dirname(rtxt), 'AndroidManifest.xml')).read()
    package = re.search(r'package="([^"]+)"', manifest).group(1)
    if package == 'com.ixbera.dorsocial':
        continue
    for line in open(rtxt):
        parts = line.split(' ', 3)
        if len(parts) == 4 and (parts[1], parts[2]) in final:
            classes.setdefault(package, {}).setdefault(parts[1], {})[parts[2]] = final[(parts[1], parts[2])]
for package, types in classes.items():
    folder = f'{t}/generated-sources/r/' + package.replace('.', '/')
    os.makedirs(folder, exist_ok=True)
    with open(f'{folder}/R.java', 'w') as out:
        out.write(f'package {package};\n\npublic final class R {{\n')
        for typ, names in sorted(types.items()):
            out.write(f'  public static final class {typ} {{\n')
            for name, (kind, value) in sorted(names.items()):
                value = value.replace('{', 'new int[] {') if kind == 'int[]' else value
                out.write(f'    public static final {kind} {name} = {value};\n')
            out.write('  }\n')
        out.write('}\n')
PY
