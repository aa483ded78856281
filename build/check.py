#!/usr/bin/env python3
"""The whole-tree check: compiles every source under src/main/java and stubs/, in the build or not,
into a scratch folder away from target/, and prints the errors per file.

    python3 build/check.py [--out DIR] [--only PREFIX ...] [--update-list]

--out            the scratch folder (default /tmp/tree-check); its errors.txt holds every message.
--only           print only the files whose path (relative to src/main/java) starts with a prefix.
--update-list    instead, find the largest set of files that compile together (the Kotlin files with
                 the Java ones) and write the rest to the first part of build/not-in-build.txt; its
                 part under "Out for good" is kept as it is.

Kotlin goes first (kotlinc with the Java sources to resolve against, as the build does), then javac
over the Java files with Kotlin's classes (the Kotlin files with errors left out until
kotlinc makes classes). Two files are compiled apart, since javac
trips over them in a batch (see TRAPS), and so is each piece (A.2.java), which declares its base's class
again. It needs the libraries that the Maven build lays out in target/: it runs `mvn generate-sources`
once when they are missing.
"""
import argparse, os, re, shutil, subprocess, sys, tempfile
from collections import defaultdict

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, 'src', 'main', 'java')
STUBS = os.path.join(ROOT, 'stubs')
TARGET = os.path.join(ROOT, 'target')
LIST = os.path.join(ROOT, 'build', 'not-in-build.txt')
PIECE = re.compile(r'\.[0-9]+\.(java|kt)$')
# javac 17 crashes on the first (NPE in Types.sideCast) and, on the second, turns java.lang.Object into an
# error symbol for the files after it: each is compiled apart.
TRAPS = ['o/ImmLeaksCleaner.java', 'util/auth2/AbstractAuthSession.java']
ERROR = re.compile(r'^(/[^:]+\.(?:java|kt)):(\d+):(?:\d+:)? error: (.*)$')
KT_ERROR = re.compile(r'^(?:e: file://)?([^:\s]+\.kt):(\d+):\d+:? (?:error: )?(.*)$')


def sh(cmd, **kw):
    return subprocess.run(cmd, capture_output=True, text=True, **kw)


def libraries():
    if not os.path.isdir(os.path.join(TARGET, 'generated-r')):
        r = sh(['mvn', '-B', '-q', 'generate-sources'], cwd=ROOT)
        if r.returncode:
            sys.exit(r.stdout + r.stderr)
    cp_file = os.path.join(TARGET, 'check-classpath.txt')
    if not os.path.exists(cp_file):
        r = sh(['mvn', '-B', '-q', 'dependency:build-classpath', '-Dmdep.outputFile=' + cp_file], cwd=ROOT)
        if r.returncode:
            sys.exit(r.stdout + r.stderr)
    with open(cp_file) as f:
        jars = f.read().strip().split(':')
    aar = os.path.join(TARGET, 'aar-jars')
    jars += [os.path.join(aar, j) for j in sorted(os.listdir(aar)) if os.path.getsize(os.path.join(aar, j))]
    return jars


def kotlin_compiler():
    cp_file = os.path.join(TARGET, 'check-kotlinc.txt')
    if not os.path.exists(cp_file):
        r = sh(['mvn', '-B', '-q', '-f', os.path.join(ROOT, 'build', 'kotlinc.pom.xml'),
                'dependency:build-classpath', '-Dmdep.outputFile=' + cp_file], cwd=ROOT)
        if r.returncode:
            sys.exit(r.stdout + r.stderr)
    with open(cp_file) as f:
        return f.read().strip().split(':')


def all_sources():
    out = []
    for base in (SRC, STUBS):
        for d, _, files in os.walk(base):
            out += [os.path.join(d, f) for f in files if f.endswith('.java') or f.endswith('.kt')]
    return sorted(out)


def rel(path):
    for base in (SRC, STUBS, os.path.join(TARGET, 'generated-r')):
        if path.startswith(base + '/'):
            return ('' if base == SRC else os.path.relpath(base, ROOT) + '/') + os.path.relpath(path, base)
    return path


def run_javac(files, classpath, out, sourcepath=None):
    """Compiles files into out; returns {file: [messages]}."""
    os.makedirs(out, exist_ok=True)
    args = os.path.join(out, 'javac.args')
    with open(args, 'w') as f:
        f.write('\n'.join(files))
    cmd = ['javac', '-J-Xmx4g', '--release', '17', '-proc:none', '-nowarn', '-encoding', 'UTF-8',
           '-Xmaxerrs', '1000000', '-implicit:none', '-d', out, '-cp', ':'.join(classpath)]
    if sourcepath:
        cmd += ['-sourcepath', sourcepath]
    r = sh(cmd + ['@' + args], cwd=out)  # a javac crash leaves its javac.*.args dump there
    errs = defaultdict(list)
    for line in (r.stdout + r.stderr).splitlines():
        m = ERROR.match(line)
        if m:
            errs[m.group(1)].append(m.group(2) + ': ' + m.group(3))
    if r.returncode and not errs:
        errs['(javac)'].append((r.stdout + r.stderr)[-3000:])
    return errs


def run_kotlinc(kt_files, java_roots, classpath, out):
    os.makedirs(out, exist_ok=True)
    if not kt_files:
        return {}
    kc = kotlin_compiler()
    plugin = [j for j in kc if 'compose-compiler-plugin' in j]
    args = os.path.join(out, 'kotlinc.args')
    with open(args, 'w') as f:
        f.write('\n'.join(kt_files + java_roots))
    cmd = ['java', '-Xmx4g', '-cp', ':'.join(kc), 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler',
           '-no-stdlib', '-no-reflect', '-jvm-target', '17', '-nowarn', '-Xplugin=' + plugin[0],
           '-classpath', ':'.join(classpath), '-d', out, '@' + args]
    r = sh(cmd, cwd=ROOT)
    errs = defaultdict(list)
    for line in (r.stdout + r.stderr).splitlines():
        m = KT_ERROR.match(line)
        if m and (' error: ' in line or line.startswith('e: ')):
            errs[os.path.realpath(os.path.join(ROOT, m.group(1)))].append(m.group(2) + ': ' + m.group(3))
    if r.returncode and not errs:
        errs['(kotlinc)'].append((r.stdout + r.stderr)[:3000])
    return errs


def java_roots(java_files, scratch):
    """A source root holding just these Java files (links), for kotlinc to resolve against."""
    root = os.path.join(scratch, 'java-root')
    shutil.rmtree(root, ignore_errors=True)
    for f in java_files:
        base = next(b for b in (SRC, STUBS, os.path.join(TARGET, 'generated-r')) if f.startswith(b + '/'))
        dst = os.path.join(root, os.path.relpath(f, base))
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        if not os.path.exists(dst):
            os.symlink(f, dst)
    return [root]


def r_sources():
    out = []
    for d, _, files in os.walk(os.path.join(TARGET, 'generated-r')):
        out += [os.path.join(d, f) for f in files]
    return out


def check(out_dir, only):
    libs = libraries()
    sources = all_sources()
    pieces = [f for f in sources if PIECE.search(f)]
    traps = [os.path.join(SRC, t) for t in TRAPS]
    kt = [f for f in sources if f.endswith('.kt') and f not in pieces]
    java = [f for f in sources if f.endswith('.java') and f not in pieces and f not in traps]
    committed_r = {f for f in java if f.startswith(SRC) and os.path.basename(f) == 'R.java'}
    java = [f for f in java if f not in committed_r] + r_sources()
    shutil.rmtree(out_dir, ignore_errors=True)
    kotlin_out = os.path.join(out_dir, 'kotlin')
    errs = run_kotlinc(kt, java_roots(java, out_dir), libs, kotlin_out)
    kt_errs = dict(errs)
    while kt_errs and '(kotlinc)' not in kt_errs:  # kotlinc gives no classes on an error: drop those files and go again
        kt = [f for f in kt if f not in kt_errs]
        shutil.rmtree(kotlin_out, ignore_errors=True)
        kt_errs = run_kotlinc(kt, java_roots(java, out_dir), libs, kotlin_out) if kt else {}
        errs.update(kt_errs)
    errs.update(run_javac(java, libs + [kotlin_out], os.path.join(out_dir, 'java')))
    sp = ':'.join([SRC, STUBS, os.path.join(TARGET, 'generated-r')])
    for f in traps + pieces:
        if f.endswith('.java'):
            errs.update(run_javac([f], libs + [kotlin_out], os.path.join(out_dir, 'apart'), sp))
    report(errs, sources, out_dir, only)


def report(errs, sources, out_dir, only):
    by_rel = {rel(f): m for f, m in errs.items()}
    with open(os.path.join(out_dir, 'errors.txt'), 'w') as f:
        for path in sorted(by_rel):
            f.write(f'== {path}: {len(by_rel[path])} errors\n')
            f.writelines('   ' + m + '\n' for m in by_rel[path])
    shown = [p for p in sorted(by_rel) if not only or any(p.startswith(o) for o in only)]
    for p in shown:
        print(f'{p}: {len(by_rel[p])} errors')
        for m in by_rel[p][:20]:
            print('    ' + m)
    total = sum(len(v) for v in by_rel.values())
    print(f'{len(by_rel)} of {len(sources)} files have errors ({total} errors); all messages: '
          f'{os.path.join(out_dir, "errors.txt")}')


def read_list():
    with open(LIST) as f:
        lines = f.read().splitlines()
    cut = next((i for i, l in enumerate(lines) if l.startswith('# Out for good')), len(lines))
    head = [l for l in lines[:cut] if l.startswith('#')]
    for_good = lines[cut:]
    return head, for_good, {l.strip() for l in for_good if l.strip() and not l.startswith('#')}


def update_list(out_dir):
    """Drops from the build every file with an error until the rest compiles: Java alone first, then
    Kotlin against those Java files, then Java again with Kotlin's classes."""
    libs = libraries()
    head, for_good, out_for_good = read_list()
    sources = [f for f in all_sources() if f.startswith(SRC) and rel(f) not in out_for_good]
    pieces = {f for f in sources if PIECE.search(f)}
    stubs = [f for f in all_sources() if f.startswith(STUBS) and f.endswith('.java')]
    kt_stubs = [f for f in all_sources() if f.startswith(STUBS) and f.endswith('.kt')]
    traps = {os.path.join(SRC, t) for t in TRAPS}
    shutil.rmtree(out_dir, ignore_errors=True)

    def java_fixpoint(candidates, extra_cp):
        ok = list(candidates)
        while True:
            errs = run_javac(ok + stubs + r_sources(), libs + extra_cp, os.path.join(out_dir, 'fix'))
            if '(javac)' in errs:
                sys.exit(errs['(javac)'][0])
            bad = {f for f in errs}
            print(f'javac: {len(ok)} files, {len(bad)} with errors', flush=True)
            if not bad:
                return ok
            ok = [f for f in ok if f not in bad]

    java_all = [f for f in sources if f.endswith('.java') and f not in traps and f not in pieces]
    extra = []
    if kt_stubs:  # Java may call the Kotlin stubs: compile them first, against the stubs alone
        extra = [os.path.join(out_dir, 'kotlin-stubs')]
        run_kotlinc(kt_stubs, java_roots(stubs + r_sources(), out_dir), libs, extra[0])
    # Kotlin and Java may call each other, as in the build (kotlinc reads the Java sources, javac
    # Kotlin's classes): Kotlin against the Java files still in, then Java with Kotlin's classes, until
    # neither drops a file.
    java_ok = list(java_all)
    kt_ok = [f for f in sources if f.endswith('.kt') and f not in pieces]
    kotlin_out = os.path.join(out_dir, 'kotlin')
    while True:
        while True:
            shutil.rmtree(kotlin_out, ignore_errors=True)
            errs = run_kotlinc(kt_ok + kt_stubs, java_roots(java_ok + stubs + r_sources(), out_dir), libs,
                               kotlin_out) if kt_ok else {}
            if '(kotlinc)' in errs:
                sys.exit(errs['(kotlinc)'][0])
            print(f'kotlinc: {len(kt_ok)} files, {len(errs)} with errors', flush=True)
            if not errs:
                break
            kt_ok = [f for f in kt_ok if f not in errs]
        before = len(java_ok)
        java_ok = java_fixpoint(java_ok, extra + [kotlin_out])
        if len(java_ok) == before:
            break
    keep = set(java_ok) | set(kt_ok)
    left_out = sorted(rel(f) for f in sources if f not in keep)
    with open(LIST, 'w') as f:
        f.write('\n'.join(head + left_out) + '\n\n' + '\n'.join(for_good).rstrip('\n') + '\n')
    print(f'{len(keep)} files in the build, {len(left_out)} not yet, {len(out_for_good)} out for good')


if __name__ == '__main__':
    ap = argparse.ArgumentParser()
    ap.add_argument('--out', default='/tmp/tree-check')
    ap.add_argument('--only', nargs='*', default=[])
    ap.add_argument('--update-list', action='store_true')
    a = ap.parse_args()
    if a.update_list:
        update_list(os.path.abspath(a.out))
    else:
        check(os.path.abspath(a.out), a.only)
