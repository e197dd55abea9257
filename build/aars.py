#!/usr/bin/env python3
"""Run by Maven: fetches what build/aars.txt lists, unpacks its classes into target/classes, writes
each AAR's R class from its R.txt and packs the app's resources into target/resources.ap_."""
import glob, io, os, re, subprocess, zipfile

C, D = 'target/classes', 'target/aars'
if not os.path.isdir(D):
    deps = ''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>'
                   f'{x[0] if x else "aar"}</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>'
                   '</exclusion></exclusions></dependency>' for g, a, v, *x in map(lambda l: l.split(':'), open('build/aars.txt').read().split()))
    os.makedirs(C, exist_ok=True)
    open('target/aars.xml', 'w').write('<project><modelVersion>4.0.0</modelVersion><groupId>local</groupId><artifactId>aars'
                                       f'</artifactId><version>1</version><dependencies>{deps}</dependencies></project>')
    subprocess.run(['mvn', '-B', '-q', '-f', 'target/aars.xml', 'dependency:copy-dependencies', '-DoutputDirectory=aars'], check=True)
    ids, texts = {}, {}
    for path in glob.glob(D + '/*'):
        z = zipfile.ZipFile(path)
        if path.endswith('.aar'):
            package = re.search(r'package="([^"]+)"', z.read('AndroidManifest.xml').decode()).group(1)
            texts[package] = texts.get(package, '') + (z.read('R.txt').decode() + '\n' if 'R.txt' in z.namelist() else '')
            z = zipfile.ZipFile(io.BytesIO(z.read('classes.jar')))
        z.extractall(C, [n for n in z.namelist() if n != 'module-info.class'])
    # One made-up id per type and name; a styleable array holds the ids of the attributes listed after it.
    rid = lambda t, n: ids.setdefault((t, n), 0x7f800000 + len(ids))
    sources = []
    for package, text in texts.items():
        types = {}
        for p in filter(None, map(str.split, text.splitlines())):
            fields = types.setdefault(p[1], {})
            if p[0] == 'int[]':
                name, fields[p[2]] = p[2], []
            elif p[1] == 'styleable':
                fields[name].append(rid('attr', p[2][len(name) + 1:]))
                fields[p[2]] = p[3]
            else:
                fields[p[2]] = rid(p[1], p[2])
        sources.append(f'target/r/{package.replace(".", "/")}/R.java')
        os.makedirs(os.path.dirname(sources[-1]), exist_ok=True)
        open(sources[-1], 'w').write(f'package {package};\npublic final class R {{\n' + ''.join(
            f'public static final class {t} {{\n' + ''.join(
            f'public static final int[] {n} = {{{str(v)[1:-1]}}};\n' if type(v) is list else f'public static final int {n} = {v};\n'
            for n, v in fs.items()) + '}\n'
            for t, fs in types.items()) + '}\n')
    subprocess.run(['javac', '-nowarn', '-d', C] + sources, check=True)
subprocess.run(['aapt', 'package', '-f', '-M', 'src/main/AndroidManifest.xml', '-S', 'src/main/res', '-I',
                '/usr/share/android-framework-res/framework-res.apk', '-F', 'target/resources.ap_'], check=True)
