#!/usr/bin/env python3
"""Run by Maven in generate-sources: fetches the AARs and jars that build/aars.txt lists, puts their
classes into target/classes, generates each library's R class from its R.txt, and packs the app's
own resources into target/resources.ap_ for Robolectric."""
import glob, io, os, re, subprocess, zipfile

T, C, D = 'target', 'target/classes', 'target/aars'
if not os.path.isdir(D):
    deps = ''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
                   f'<type>{x[0] if x else "aar"}</type><exclusions><exclusion><groupId>*</groupId>'
                   f'<artifactId>*</artifactId></exclusion></exclusions></dependency>'
                   for g, a, v, *x in (l.split(':') for l in open('build/aars.txt').read().split()))
    os.makedirs(T, exist_ok=True)
    with open(T + '/aars-pom.xml', 'w') as f:
        f.write('<project><modelVersion>4.0.0</modelVersion><groupId>local</groupId><artifactId>aars</artifactId>'
                f'<version>1</version><dependencies>{deps}</dependencies></project>')
    subprocess.run(['mvn', '-B', '-q', '-f', T + '/aars-pom.xml', 'dependency:copy-dependencies',
                    '-DoutputDirectory=' + os.path.abspath(D)], check=True)
    ids, packages = {}, {}
    for path in sorted(glob.glob(D + '/*')):
        z = zipfile.ZipFile(path)
        if path.endswith('.aar'):
            manifest = z.read('AndroidManifest.xml').decode()
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            if 'R.txt' in z.namelist():
                packages[package] = packages.get(package, '') + z.read('R.txt').decode()
            z = zipfile.ZipFile(io.BytesIO(z.read('classes.jar')))
        z.extractall(C, [n for n in z.namelist() if n != 'module-info.class'])
    # One made-up id per type and name; each styleable array holds its attributes' ids.
    rid = lambda t, n: ids.setdefault((t, n), 0x7f800000 + len(ids))
    sources = []
    for package, text in packages.items():
        types, arrays = {}, {}
        for p in (line.split() for line in text.splitlines()):
            if len(p) < 4:
                continue
            fields = types.setdefault(p[1], {})
            if p[0] == 'int[]':
                array = arrays[p[2]] = {}
            elif p[1] == 'styleable':
                attr = next(p[2][len(a) + 1:] for a in reversed(list(arrays)) if p[2].startswith(a + '_'))
                array[int(p[3])] = rid('attr', attr)
                fields[p[2]] = 'int ' + p[2] + ' = ' + p[3]
            else:
                fields[p[2]] = f'int {p[2]} = {rid(p[1], p[2])}'
        for name, array in arrays.items():
            types['styleable'][name] = f'int[] {name} = {{{", ".join(str(array[i]) for i in sorted(array))}}}'
        java = f'package {package};\npublic final class R {{\n' + ''.join(
            f'public static final class {t} {{\n' + ''.join(f'public static final {f};\n' for f in fs.values()) + '}\n'
            for t, fs in types.items()) + '}\n'
        sources.append(f'{T}/r/{package.replace(".", "/")}/R.java')
        os.makedirs(os.path.dirname(sources[-1]), exist_ok=True)
        with open(sources[-1], 'w') as f:
            f.write(java)
    subprocess.run(['javac', '-nowarn', '-d', C] + sources, check=True)
subprocess.run(['aapt', 'package', '-f', '-M', 'src/main/AndroidManifest.xml', '-S', 'src/main/res', '-I',
                '/usr/share/android-framework-res/framework-res.apk', '-F', T + '/resources.ap_'], check=True)
