"""Unpacks the AARs that copy-dependencies put in target/aars.

Their classes (classes.jar and libs/*.jar, with META-INF/*.kotlin_module) go into target/classes, so that
this module's jar is the library kotlinc and javac compile the app against; their res/, R.txt and
AndroidManifest.xml go into target/aar/<group path>/<artifact> for the app's aapt step. androidx.test:monitor
is for the tests alone: its classes become target/test-libs/monitor.jar.
"""
import io
import os
import shutil
import sys
import zipfile

target = sys.argv[1]
classes = os.path.join(target, 'classes')
resdir = os.path.join(target, 'aar')
stamp = os.path.join(target, 'unpacked')
if os.path.exists(stamp) and os.path.getmtime(stamp) > os.path.getmtime(os.path.join(target, '..', 'pom.xml')):
    sys.exit(0)
shutil.rmtree(resdir, ignore_errors=True)
os.makedirs(classes, exist_ok=True)
os.makedirs(os.path.join(target, 'test-libs'), exist_ok=True)


def unjar(data):
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for entry in jar.infolist():
            name = entry.filename
            if entry.is_dir() or name.upper().startswith('META-INF/') and not name.endswith('.kotlin_module'):
                continue
            out = os.path.join(classes, name)
            if os.path.exists(out):
                continue
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with open(out, 'wb') as f:
                f.write(jar.read(entry))


for root, _, files in os.walk(os.path.join(target, 'aars')):
    for file in sorted(files):
        if not file.endswith('.aar'):
            continue
        rel = os.path.relpath(root, os.path.join(target, 'aars'))
        artifact_dir = os.path.join(resdir, os.path.dirname(rel))
        with zipfile.ZipFile(os.path.join(root, file)) as aar:
            if 'androidx/test/monitor' in rel.replace(os.sep, '/'):
                with open(os.path.join(target, 'test-libs', 'monitor.jar'), 'wb') as f:
                    f.write(aar.read('classes.jar'))
                continue
            for entry in aar.infolist():
                name = entry.filename
                if name == 'classes.jar' or name.startswith('libs/') and name.endswith('.jar'):
                    unjar(aar.read(entry))
                elif not entry.is_dir() and (name.startswith('res/') or name in ('R.txt', 'AndroidManifest.xml')):
                    aar.extract(entry, artifact_dir)

open(stamp, 'w').close()
