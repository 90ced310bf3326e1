#!/usr/bin/env python3
"""Does for the Maven build what Maven can't do by itself for Android code.

1. Fetches every library of build/libs.tsv (group, artifact, version, type) into the local
   Maven repository, straight from Maven Central, without transitive resolution and without
   reading their POMs: AndroidX POMs pin exact ranges that conflict, many declare AAR dependencies
   as jars, and some import BOMs the registry doesn't serve.
2. Takes each AAR's classes.jar (and libs/*.jar) out into target/libs, beside the plain jars, under
   the names the pom's system-scoped dependencies give.
3. Links the app's resources (src/main/res) with the AARs' resources using Debian's aapt, with -I
   the framework-res.apk of package android-framework-res (API 29): R.java for the app's package
   and for every library package (target/generated-sources/r), and the resource apk Robolectric
   reads (target/aapt/resources.ap_). aapt v1 knows neither the <macro> tag nor the android:
   attributes newer than API 29, so a copy of the libraries' res is rewritten first: macros are
   put in place, and a newer android: attribute becomes a local attribute whose R field keeps the
   android_ name the library classes read.

Run from the project root; it does only what is out of date.
"""
import concurrent.futures, os, re, shutil, subprocess, sys, urllib.request, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
M2 = os.path.expanduser('~/.m2/repository')
REPO = 'https://repo.maven.apache.org/maven2'
TARGET = os.path.join(ROOT, 'target')
LIBS = os.path.join(TARGET, 'libs')
AAR_RES = os.path.join(TARGET, 'aar-res')
AAPT_OUT = os.path.join(TARGET, 'aapt')
R_OUT = os.path.join(TARGET, 'generated-sources', 'r')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.ai.languagetranslator'


def read_libs():
    rows = []
    with open(os.path.join(ROOT, 'build', 'libs.tsv')) as f:
        for line in f:
            line = line.strip()
            if line and not line.startswith('#'):
                rows.append(line.split('\t')[:4])
    return rows


def artifact_path(g, a, v, t):
    return os.path.join(M2, g.replace('.', '/'), a, v, f'{a}-{v}.{t}')


def download(row):
    g, a, v, t = row
    dst = artifact_path(*row)
    url = f'{REPO}/{g.replace(".", "/")}/{a}/{v}/{a}-{v}.{t}'
    for attempt in range(3):
        try:
            with urllib.request.urlopen(url, timeout=60) as r:
                data = r.read()
            break
        except OSError:
            if attempt == 2:
                raise
    os.makedirs(os.path.dirname(dst), exist_ok=True)
    with open(dst + '.part', 'wb') as f:
        f.write(data)
    os.replace(dst + '.part', dst)


def fetch(rows):
    """Each artifact file is taken from the repository by itself: no POM is read, so a library
    whose POM names a parent or BOM the registry doesn't serve is fetched too."""
    missing = [r for r in rows if not os.path.exists(artifact_path(*r))]
    if not missing:
        return
    print(f'prepare: fetching {len(missing)} libraries', flush=True)
    with concurrent.futures.ThreadPoolExecutor(8) as pool:
        list(pool.map(download, missing))


def jar_name(g, a):
    return f'{g}__{a}.jar'


def extract(rows):
    os.makedirs(LIBS, exist_ok=True)
    for g, a, v, t in rows:
        src = artifact_path(g, a, v, t)
        out = os.path.join(LIBS, jar_name(g, a))
        stamp = os.path.join(LIBS, f'.{g}__{a}-{v}')
        if os.path.exists(stamp):
            continue
        if t == 'jar':
            shutil.copyfile(src, out)
        else:
            res_dir = os.path.join(AAR_RES, f'{g}__{a}')
            shutil.rmtree(res_dir, ignore_errors=True)
            with zipfile.ZipFile(src) as z:
                names = z.namelist()
                if 'classes.jar' in names:
                    with open(out, 'wb') as f:
                        f.write(z.read('classes.jar'))
                else:  # a shell AAR: an empty jar keeps the pom's system path valid
                    zipfile.ZipFile(out, 'w').close()
                for n in names:
                    if n.startswith('libs/') and n.endswith('.jar'):
                        with open(os.path.join(LIBS, f'{g}__{a}__{os.path.basename(n)}'), 'wb') as f:
                            f.write(z.read(n))
                    elif n.startswith('res/') and not n.endswith('/') or n == 'AndroidManifest.xml':
                        z.extract(n, res_dir)
        open(stamp, 'w').close()


def framework_attrs():
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r'android:attr/(\w+)', out))


def library_packages():
    """Package of each AAR that has resources, in libs.tsv order."""
    pkgs = []
    for g, a, v, t in read_libs():
        d = os.path.join(AAR_RES, f'{g}__{a}')
        manifest = os.path.join(d, 'AndroidManifest.xml')
        if t != 'aar' or not os.path.isdir(os.path.join(d, 'res')):
            continue
        m = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read())
        pkgs.append((d, m.group(1)))
    return pkgs


ATTR_FORMAT = 'reference|string|integer|color|float|dimension|fraction|boolean'
MACRO = re.compile(r'<macro name="([^"]+)">([^<]*)</macro>\s*')


def rewrite_res(dirs, known):
    """Copies the libraries' res into target/aapt/lib-res, rewritten for aapt v1.

    Returns the names of the newer android: attributes that became local ones."""
    out_root = os.path.join(AAPT_OUT, 'lib-res')
    shutil.rmtree(out_root, ignore_errors=True)
    files = []
    macros = {}
    for i, d in enumerate(dirs):
        for base, _, names in os.walk(os.path.join(d, 'res')):
            qualifier = re.search(r'-v(\d+)$', os.path.basename(base))
            if qualifier and int(qualifier.group(1)) > 29:
                continue  # only read above the API level aapt links against
            for n in names:
                src = os.path.join(base, n)
                dst = os.path.join(out_root, str(i), os.path.relpath(src, d))
                files.append((src, dst))
                if n.endswith('.xml') and '/values' in base:
                    for name, value in MACRO.findall(open(src, encoding='utf-8').read()):
                        macros[name] = value.strip()
    newer = set()
    ids = set()
    ref = re.compile(r'(?<![\w@?/])(android:)(\w+)(?=\s*=)|(\?android:attr/|\?android:|name="android:)(\w+)(?![\w/.])')
    for src, dst in files:
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        if not src.endswith('.xml'):
            shutil.copyfile(src, dst)
            continue
        text = open(src, encoding='utf-8').read()
        text = MACRO.sub('', text)
        text = re.sub(r'<dimen name="(\w+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
        text = re.sub(r'<id name="(\w+)"\s*/>', r'<item name="\1" type="id"/>', text)
        text = re.sub(r'<attr format="[^"]*" name="android:', '<attr name="android:', text)
        text = re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)], text)
        text = ref.sub(lambda m: fix_ref(m, known, newer), text)
        ids.update(re.findall(r'"@id/(\w+)"', text))
        if 'app:android_' in text and 'xmlns:app=' not in text:
            text = re.sub(r'(<\w[\w.:-]*)', r'\1 xmlns:app="http://schemas.android.com/apk/res-auto"', text, count=1)
        with open(dst, 'w', encoding='utf-8') as f:
            f.write(text)
    # aapt v1 refuses an @id/ used before its @+id/: each is declared once more here
    vd = os.path.join(out_root, 'newer', 'res', 'values')
    os.makedirs(vd)
    with open(os.path.join(vd, 'values.xml'), 'w') as f:
        f.write('<resources>\n' + ''.join(f'  <attr name="android_{n}" format="{ATTR_FORMAT}"/>\n' for n in sorted(newer))
                + ''.join(f'  <item type="id" name="{n}"/>\n' for n in sorted(ids)) + '</resources>\n')
    return out_root, newer


def fix_ref(m, known, newer):
    prefix, name = (m.group(1), m.group(2)) if m.group(1) else (m.group(3), m.group(4))
    if name in known:
        return m.group(0)
    newer.add(name)
    if prefix == 'android:':
        return 'app:android_' + name
    if prefix in ('?android:attr/', '?android:'):
        return '?attr/android_' + name
    return 'name="android_' + name


def link():
    os.makedirs(AAPT_OUT, exist_ok=True)
    libs = library_packages()
    known = framework_attrs()
    lib_root, newer = rewrite_res([d for d, _ in libs], known)
    res_dirs = [os.path.join(ROOT, 'src', 'main', 'res')]
    res_dirs += [os.path.join(lib_root, str(i), 'res') for i in range(len(libs))]
    res_dirs.append(os.path.join(lib_root, 'newer', 'res'))
    packages = []
    for _, p in libs:
        if p not in packages and p != APP_PACKAGE:
            packages.append(p)
    shutil.rmtree(R_OUT, ignore_errors=True)
    os.makedirs(R_OUT)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'),
           '-I', FRAMEWORK, '-J', R_OUT, '-F', os.path.join(AAPT_OUT, 'resources.ap_'),
           '--extra-packages', ':'.join(packages)]
    for d in res_dirs:
        cmd += ['-S', d]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit('prepare: aapt failed')
    # The library classes read a newer attribute as R.styleable.X_android_name: the local
    # attribute's field is X_android_name already, since the local attribute is named android_name.
    shutil.copyfile(os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'),
                    os.path.join(AAPT_OUT, 'AndroidManifest.xml'))
    print(f'prepare: linked resources of the app and {len(libs)} libraries'
          + (f' ({len(newer)} newer android: attributes made local)' if newer else ''), flush=True)


def main():
    rows = read_libs()
    fetch(rows)
    extract(rows)
    link()


if __name__ == '__main__':
    main()
