"""Compiles the app's resources with Debian's aapt (v1), together with the AARs' resources that the libs
module unpacked, into target/resources.ap_ (for Robolectric) and R.java for the app's package, for
com.dradaria.checkappversion and for every library package (target/generated-sources/r).

aapt v1 rejects some of what newer libraries ship, so a copy of each library's res is rewritten first:
<id> as <item type="id">, macros inlined, format dropped from android: attrs in declare-styleable, folders
for API 30 and above left out, forward @id references as @+id, percentage dimens made plain, and
android:lStar renamed android_lStar (the app declares that attr once). The support-library and android.arch
AARs keep their classes but not their res, which clashes with androidx's.

usage: aapt_res.py <libs aar dir> <app res dir> <manifest> <target dir>
"""
import os
import re
import shutil
import subprocess
import sys

aar_dir, app_res, manifest, target = sys.argv[1:5]
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
copies = os.path.join(target, 'aar-res')
gen = os.path.join(target, 'generated-sources', 'r')
apk = os.path.join(target, 'resources.ap_')


def newest(*paths):
    times = [os.path.getmtime(p) for p in paths if os.path.exists(p)]
    for path in paths:
        for root, dirs, files in os.walk(path):
            times += [os.path.getmtime(os.path.join(root, f)) for f in files] + [os.path.getmtime(root)]
    return max(times)


# Nothing changed since the last run: keep its output.
if os.path.exists(apk) and os.path.isdir(gen) and os.path.getmtime(apk) > newest(aar_dir, app_res, manifest, __file__):
    sys.exit(0)
shutil.rmtree(copies, ignore_errors=True)
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)


def api_level(folder):
    m = re.search(r'-v(\d+)$', folder)
    return int(m.group(1)) if m else 0


def rewrite(text, macros):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
    for name, value in macros.items():
        text = text.replace('@macro/' + name, value)
    text = re.sub(r'<attr\s+format="[^"]*"\s+name="android:', '<attr name="android:', text)
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
    text = text.replace('"@id/', '"@+id/')
    text = re.sub(r'(<dimen name="[^"]+">)-?[\d.]+%(</dimen>)', r'\g<1>0dp\2', text)
    text = text.replace('<attr name="android:lStar"', '<attr name="android_lStar"')
    text = text.replace('android:lStar=', 'app:android_lStar=')
    return text


libraries = []
packages = []
for root, dirs, files in os.walk(aar_dir):
    if 'AndroidManifest.xml' not in files:
        continue
    dirs[:] = []
    rel = os.path.relpath(root, aar_dir).replace(os.sep, '/')
    with open(os.path.join(root, 'AndroidManifest.xml'), encoding='utf-8') as f:
        package = re.search(r'package="([^"]+)"', f.read()).group(1)
    res = os.path.join(root, 'res')
    if rel.startswith(('com/android/support/', 'android/arch/')):
        continue
    if os.path.isdir(res) and os.listdir(res):
        libraries.append((rel, res))
    rtxt = os.path.join(root, 'R.txt')
    if os.path.isfile(rtxt) and os.path.getsize(rtxt) > 0 or os.path.isdir(res):
        packages.append(package)

res_dirs = []
for rel, res in sorted(libraries):
    macros = {}
    for folder in os.listdir(res):
        for file in os.listdir(os.path.join(res, folder)):
            if file.endswith('.xml'):
                with open(os.path.join(res, folder, file), encoding='utf-8') as f:
                    macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', f.read()))
    out = os.path.join(copies, rel)
    for folder in os.listdir(res):
        if api_level(folder) >= 30:
            continue
        os.makedirs(os.path.join(out, folder), exist_ok=True)
        for file in os.listdir(os.path.join(res, folder)):
            src = os.path.join(res, folder, file)
            dst = os.path.join(out, folder, file)
            if file.endswith('.xml'):
                with open(src, encoding='utf-8') as f:
                    text = rewrite(f.read(), macros)
                if 'app:android_lStar=' in text and 'xmlns:app=' not in text:
                    text = re.sub(r'<(\w[\w.]*)', r'<\1 xmlns:app="http://schemas.android.com/apk/res-auto"', text, 1)
                with open(dst, 'w', encoding='utf-8') as f:
                    f.write(text)
            else:
                shutil.copyfile(src, dst)
    res_dirs.append(out)

# Only the packages whose classes read their R get one (each R is a full copy of the ids).
used = set()
classes = os.path.join(os.path.dirname(os.path.normpath(aar_dir)), 'classes')
for root, _, files in os.walk(classes):
    for file in files:
        if file.endswith('.class'):
            with open(os.path.join(root, file), 'rb') as f:
                used.update(m.decode().replace('/', '.') for m in re.findall(rb'([A-Za-z0-9_/]+)/R\$', f.read()))
packages = sorted(set(p for p in packages if p in used) | {'com.dradaria.checkappversion'})
command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest, '-S', app_res]
for d in res_dirs:
    command += ['-S', d]
command += ['-I', FRAMEWORK, '-J', gen, '--extra-packages', ':'.join(packages),
            '-F', apk]
sys.exit(subprocess.call(command))
