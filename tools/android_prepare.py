#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for (run in generate-sources, see pom.xml).

1. Jetifies the SmartRefresh AARs, which still name android.support classes (tools/Jetify.java).
2. Unpacks every AAR: its classes.jar (and libs/*.jar) into --classes, its manifest, R.txt and res/
   into --work, rewriting the res that aapt 10 can't read without changing its meaning.
3. Runs Debian's aapt on the app's res and every AAR's res: R.java for the app, the resource APK
   that Robolectric loads, and R.txt, from which each library package gets its own R.java.
"""
import argparse, glob, os, re, shutil, subprocess, sys, zipfile

p = argparse.ArgumentParser()
for name in ('aars', 'jetifier', 'classes', 'work', 'app-res',
             'manifest', 'gen', 'apk', 'framework'):
    p.add_argument('--' + name, default='')
a = p.parse_args()


def jetify(aar):
    out = os.path.join(a.work, 'jetified', os.path.basename(aar))
    if not os.path.exists(out) or os.path.getmtime(out) < os.path.getmtime(aar):
        os.makedirs(os.path.dirname(out), exist_ok=True)
        here = os.path.dirname(os.path.abspath(__file__))
        subprocess.run(['java', '-cp', os.path.join(a.jetifier, '*'),
                        os.path.join(here, 'Jetify.java'), aar, out], check=True)
    return out


def unpack_jar(data):
    import io
    with zipfile.ZipFile(io.BytesIO(data)) as z:
        for e in z.infolist():
            n = e.filename
            if e.is_dir() or n == 'META-INF/MANIFEST.MF' or re.match(r'META-INF/[^/]+\.(SF|RSA|DSA)$', n):
                continue
            dst = os.path.join(a.classes, n)
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            with open(dst, 'wb') as f:
                f.write(z.read(e))


MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>([^<]*)</macro>')


def sanitize(res):
    """The lossless rewrites of ../shared/notes/deps.md, Appendix A."""
    macros = {}
    files = [os.path.join(r, f) for r, _, fs in os.walk(res) for f in fs if f.endswith('.xml')]
    for path in files:
        for m in MACRO.finditer(open(path, encoding='utf-8').read()):
            macros[m.group(1)] = m.group(2).strip()

    def unmacro(t):
        for _ in range(5):
            t2 = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), t)
            if t2 == t:
                break
            t = t2
        return t

    for path in files:
        s = o = open(path, encoding='utf-8').read()
        if macros:
            s = unmacro(re.sub(r'\s*<macro\s+name="[^"]+"\s*>[^<]*</macro>', '', s))
        s = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
        s = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', s)
        s = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"', r'<attr name="\1"', s)
        s = re.sub(r'<attr\s+name="(android:[^"]+)"\s+format="[^"]*"', r'<attr name="\1"', s)
        s = re.sub(r'<dimen\s+name="([^"]+)"\s*>\s*(-?[0-9.]+%p?)\s*</dimen>',
                   r'<item name="\1" type="dimen" format="fraction">\2</item>', s)
        if os.path.basename(os.path.dirname(path)).startswith('layout'):
            s = re.sub(r'="@id/', '="@+id/', s)
        if s != o:
            open(path, 'w', encoding='utf-8').write(s)


def unpack_aars():
    libs = []  # (package, R.txt) of each AAR
    res_dirs = []
    for aar in sorted(glob.glob(os.path.join(a.aars, '*.aar'))):
        name = os.path.basename(aar)[:-4]
        if name.startswith('refresh-'):
            aar = jetify(aar)
        d = os.path.join(a.work, name)
        if os.path.exists(d):
            shutil.rmtree(d)
        os.makedirs(d)
        with zipfile.ZipFile(aar) as z:
            for e in z.infolist():
                n = e.filename
                if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar')):
                    unpack_jar(z.read(e))
                elif n in ('AndroidManifest.xml', 'R.txt') or (n.startswith('res/') and not e.is_dir()):
                    z.extract(e, d)
        manifest = open(os.path.join(d, 'AndroidManifest.xml'), encoding='utf-8').read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        res = os.path.join(d, 'res')
        if os.path.isdir(res) and os.listdir(res):
            sanitize(res)
            res_dirs.append(res)
        rtxt = os.path.join(d, 'R.txt')
        if os.path.exists(rtxt) and os.path.getsize(rtxt):
            libs.append((package, rtxt))
    return libs, res_dirs


def read_symbols(path):
    # 'int anim x 0x7f010000' | 'int[] styleable S { 0x.., 0x.. }' | 'int styleable S_a 0'
    return {(t, n): (jt, v.strip()) for jt, t, n, v in
            (l.split(None, 3) for l in open(path) if l.strip())}


def write_library_r(app, package, rtxts):
    classes = {}
    names = set()
    for rtxt in rtxts:
        names.update(read_symbols(rtxt))
    for (t, n) in sorted(names):
        if (t, n) in app:
            jt, v = app[(t, n)]
            classes.setdefault(t, []).append(
                '    public static final %s %s = %s;' % (jt, n, v.replace('{', 'new int[] {')))
    out = os.path.join(a.gen, *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(out), exist_ok=True)
    with open(out, 'w') as f:
        f.write('package %s;\n\npublic final class R {\n' % package)
        for t, fields in sorted(classes.items()):
            f.write('  public static final class %s {\n%s\n  }\n' % (t, '\n'.join(fields)))
        f.write('}\n')


def main():
    libs, res_dirs = unpack_aars()
    if os.path.exists(a.gen):
        shutil.rmtree(a.gen)
    os.makedirs(a.gen)
    cmd = ['aapt', 'package', '-f', '-m', '-J', a.gen, '-M', a.manifest, '-S', a.app_res]
    for r in res_dirs:
        cmd += ['-S', r]
    cmd += ['--auto-add-overlay', '--output-text-symbols', a.work, '-I', a.framework, '-F', a.apk]
    subprocess.run(cmd, check=True)
    app = read_symbols(os.path.join(a.work, 'R.txt'))
    app_package = re.search(r'package="([^"]+)"', open(a.manifest, encoding='utf-8').read()).group(1)
    packages = {}
    for package, rtxt in libs:
        packages.setdefault(package, []).append(rtxt)
    for package, rtxts in packages.items():
        if package != app_package:
            write_library_r(app, package, rtxts)


main()
