#!/usr/bin/env python3
"""Runs before the compilers (Maven phase generate-sources), with target/ as its argument.

1. Unzips each AAR that maven-dependency-plugin copied to target/aars: classes.jar and libs/*.jar
   to target/aar-jars/ (the whole-tree check reads them there) and into target/classes, which both
   compilers and the tests have on their class path; res/ to target/aar-res/.
2. Lays out target/build-src: src/main/java and stubs/, less the files on build/not-in-build.txt.
3. Runs Debian's aapt over src/main/AndroidManifest.xml, src/main/res and the AARs' resources:
   target/app.apk for Robolectric, and the R classes into target/generated-r and target/build-src.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else os.path.join(ROOT, 'target'))
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
# Framework attributes newer than Debian's API 29 framework-res.apk that the AARs' resources use.
# Ids as in android-all 15's android.R.attr.
NEWER_ATTRS = {'lStar': '0x01010647', 'windowSplashScreenBackground': '0x0101062c',
               'windowSplashScreenAnimatedIcon': '0x0101062d', 'windowSplashScreenAnimationDuration': '0x0101062e',
               'windowSplashScreenBrandingImage': '0x0101062f', 'windowSplashScreenIconBackgroundColor': '0x01010630'}


def not_in_build():
    with open(os.path.join(ROOT, 'build', 'not-in-build.txt')) as f:
        return {l.strip() for l in f if l.strip() and not l.startswith('#')}


def legacy(package):
    """The old support library's resources clash with androidx's; its few classes need none."""
    return package.startswith('android.support') or package.startswith('android.arch')


def fix_res(res_dir):
    """Rewrites what aapt 1 cannot read: the short <id name="x"/> form, <macro> (its references
    take the macro's value), an id used before it is declared, a fraction dimen, resources for API 31 and later, and an
    attribute named twice in one declare-styleable."""
    if not os.path.isdir(res_dir):
        return
    for d in os.listdir(res_dir):
        if re.search(r'-v(3[1-9]|[4-9][0-9])\b', d):
            shutil.rmtree(os.path.join(res_dir, d))  # API 31+ resources name framework values that aapt lacks
    files = [os.path.join(d, f) for d, _, fs in os.walk(res_dir) for f in fs if f.endswith('.xml')]
    macros = {}
    for path in files:
        with open(path, encoding='utf-8') as f:
            text = f.read()
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
            macros[name] = value.strip()

    def styleable(m):
        seen, out = set(), []
        for line in m.group(0).split('\n'):
            a = re.search(r'<attr name="([^"]+)"', line)
            if a and a.group(1) in seen and line.rstrip().endswith('/>'):
                continue
            if a:
                seen.add(a.group(1))
            out.append(line)
        return '\n'.join(out)

    for path in files:
        with open(path, encoding='utf-8') as f:
            text = f.read()
        new = re.sub(r'<id name=', '<item type="id" name=', text)
        new = re.sub(r'"@id/', '"@+id/', new)
        new = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', new)
        new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', new)
        for _ in range(3):
            new = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], new)
        new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', new)
        new = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', styleable, new, flags=re.S)
        if new != text:
            with open(path, 'w', encoding='utf-8') as f:
                f.write(new)


def unzip_aars():
    aars = os.path.join(TARGET, 'aars')
    jars = os.path.join(TARGET, 'aar-jars')
    res = os.path.join(TARGET, 'aar-res')
    classes = os.path.join(TARGET, 'classes')
    os.makedirs(jars, exist_ok=True)
    packages = []
    for name in sorted(os.listdir(aars)):
        if not name.endswith('.aar'):
            continue
        base = name[:-4]
        with zipfile.ZipFile(os.path.join(aars, name)) as z:
            manifest = z.read('AndroidManifest.xml').decode('utf-8', 'replace')
            packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
            stamp = os.path.join(jars, base + '.jar')
            if os.path.exists(stamp):
                continue
            for entry in z.namelist():
                if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                    out = stamp if entry == 'classes.jar' else os.path.join(jars, base + '-' + os.path.basename(entry))
                    with open(out, 'wb') as f:
                        f.write(z.read(entry))
                elif entry.startswith('res/') and not entry.endswith('/') and not legacy(packages[-1]):
                    out = os.path.join(res, base, entry)
                    os.makedirs(os.path.dirname(out), exist_ok=True)
                    with open(out, 'wb') as f:
                        f.write(z.read(entry))
            fix_res(os.path.join(res, base, 'res'))
            if 'classes.jar' not in z.namelist():
                open(stamp, 'wb').close()
    for jar in sorted(os.listdir(jars)):
        path = os.path.join(jars, jar)
        if os.path.getsize(path) == 0:
            continue
        with zipfile.ZipFile(path) as z:
            for entry in z.namelist():
                # Kotlin finds top-level functions through META-INF/*.kotlin_module
                if (entry.endswith('.class') or entry.endswith('.kotlin_module')) \
                        and not os.path.exists(os.path.join(classes, entry)):
                    z.extract(entry, classes)
    return sorted(set(packages))


def lay_out_sources():
    out = os.path.join(TARGET, 'build-src')
    shutil.rmtree(out, ignore_errors=True)
    skip = not_in_build()
    for root_name in ('src/main/java', 'stubs'):
        src_root = os.path.join(ROOT, root_name)
        for dirpath, _, files in os.walk(src_root):
            for f in files:
                if not (f.endswith('.java') or f.endswith('.kt')):
                    continue
                rel = os.path.relpath(os.path.join(dirpath, f), src_root)
                if root_name == 'src/main/java' and rel in skip:
                    continue
                dst = os.path.join(out, rel)
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                shutil.copy2(os.path.join(dirpath, f), dst)
    return out


def newer_framework():
    """A tiny framework package that declares NEWER_ATTRS at their real ids, for aapt's -I."""
    d = os.path.join(TARGET, 'framework-extra')
    apk = os.path.join(d, 'framework-extra.apk')
    if os.path.exists(apk):
        return apk
    os.makedirs(os.path.join(d, 'res', 'values'), exist_ok=True)
    with open(os.path.join(d, 'AndroidManifest.xml'), 'w') as f:
        f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    with open(os.path.join(d, 'res', 'values', 'attrs.xml'), 'w') as f:
        f.write('<resources>\n' + ''.join(f'  <attr name="{n}" format="reference|color|float|integer"/>\n' for n in NEWER_ATTRS)
                + ''.join(f'  <public type="attr" name="{n}" id="{i}"/>\n' for n, i in NEWER_ATTRS.items())
                + '</resources>\n')
    subprocess.run(['aapt', 'package', '-f', '-x', '-M', os.path.join(d, 'AndroidManifest.xml'),
                    '-S', os.path.join(d, 'res'), '-I', FRAMEWORK, '-F', apk], check=True)
    return apk


# Packages of the project whose R classes the code uses (their committed R.java files stay out).
PROJECT_R = ['com.cydalia.ncc', 'com.welrotec.idp.mobile', 'com.norrilin.acuantcamera', 'com.norrilin.acuantfacecapture']


def run_aapt(packages, src):
    res_dirs = [os.path.join(ROOT, 'src', 'main', 'res')]
    aar_res = os.path.join(TARGET, 'aar-res')
    if os.path.isdir(aar_res):
        res_dirs += [os.path.join(aar_res, n, 'res') for n in sorted(os.listdir(aar_res))]
    apk = os.path.join(TARGET, 'app.apk')
    r_dir = os.path.join(TARGET, 'generated-r')
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'),
           '-I', FRAMEWORK, '-I', newer_framework(), '-F', apk, '-J', r_dir,
           '--extra-packages', ':'.join(p for p in packages + PROJECT_R if p != 'com.cydalia.mobiletoken')]
    for r in res_dirs:
        if os.path.isdir(r):
            cmd += ['-S', r]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        # aapt's warnings about the framework ids it does not know are noise; its errors are not
        sys.exit('\n'.join(l for l in (r.stdout + r.stderr).splitlines()
                           if l.strip() and not l.startswith('ResourceType W') and 'Package not found' not in l))
    shutil.copytree(r_dir, src, dirs_exist_ok=True)
    props = os.path.join(TARGET, 'classes', 'com', 'android', 'tools', 'test_config.properties')
    os.makedirs(os.path.dirname(props), exist_ok=True)
    with open(props, 'w') as f:
        f.write('android_resource_apk=' + apk + '\n')


if __name__ == '__main__':
    pkgs = unzip_aars()
    run_aapt(pkgs, lay_out_sources())
