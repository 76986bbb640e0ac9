#!/usr/bin/env python3
"""Recomputes the exclusion lists in app/pom.xml from what compiles.

usage (from the repo root, after the resource step has run once):
  mvn -B -q process-test-resources -Dmaven.main.skip=true dependency:build-classpath \
      -Dmdep.outputFile=$PWD/app/target/cp.txt -Dmdep.includeScope=test
  python3 build-tools/exclusions.py

Kotlin first (the files that compile, reading the Java sources for names), then javac over src/main/java, stubs/
and the generated R: every file with an error goes out and the rest is compiled again, until javac passes. javac's
first pass over thousands of broken files misreports some good ones: while other files have real errors, only
those go out, and the files that went out get a second chance against the clean set (outside unnamed, then in
it, then the files the build held before). A Kotlin file that names a Java class left out goes out too. The first commit's own
com/mg/yurao/R.java and R$color.java and the unnamed/X.N.java files always stay out (README says why)."""
import os, re, shutil, subprocess, sys, tempfile

top = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
main = f'{top}/src/main/java/'
stubs = f'{top}/stubs/'
gen = f'{top}/app/target/generated-sources/r'
cp = open(f'{top}/app/target/cp.txt').read().strip()
kcp = open(f'{top}/android-aars/target/kotlinc.cp').read().strip()
roots = [main.rstrip('/'), stubs.rstrip('/'), gen]
always = {main + 'com/mg/yurao/R.java', main + 'com/mg/yurao/R$color.java'}
work = tempfile.mkdtemp()
JAVA_LANG = (r'symbol:\s+(variable|class) (Character|String|Integer|Long|Math|Object|Boolean|Double|Float|Byte|Short|System|'
             r'Thread|Runnable|Exception|RuntimeException|Throwable|Iterable|Comparable|Enum|Class|StringBuilder|Number|Void)\b')
kout, jout, lst = f'{work}/kotlin', f'{work}/java', f'{work}/files.txt'

srcs, kts = [], []
for r in roots:
    for dp, dn, fn in os.walk(r):
        for f in fn:
            (srcs if f.endswith('.java') else kts if f.endswith('.kt') else []).append(os.path.join(dp, f))
fixed = always | {s for s in srcs if re.search(r'\.\d+\.java$', s)}
excl, kexcl = set(fixed), set()


def kotlin():
    while True:
        shutil.rmtree(kout, ignore_errors=True); os.makedirs(kout)
        files = [k for k in kts if k not in kexcl]
        if not files:
            return
        p = subprocess.run(['java', '-Xmx6g', '-cp', kcp, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '-no-stdlib',
                            '-cp', cp, '-Xjava-source-roots=' + ','.join(roots), '-jvm-target', '17', '-d', kout] + files,
                           capture_output=True, text=True)
        # kotlinc names a file under the working directory by its relative path
        errs = {os.path.abspath(f) for f in re.findall(r'^([^\s:][^\n:]*\.kt):\d+:\d+: error', p.stderr, re.M)}
        print(f'kotlin: {len(files)} files, {len(errs)} with errors', flush=True)
        if p.returncode == 0:
            return
        if not errs:
            sys.exit('kotlinc failed:\n' + p.stderr[-3000:])
        kexcl.update(errs)


def javac():
    while True:
        files = [s for s in srcs if s not in excl]
        open(lst, 'w').write('\n'.join(files))
        shutil.rmtree(jout, ignore_errors=True); os.makedirs(jout)
        p = subprocess.run(['javac', '-J-Xmx8g', '-d', jout, '-cp', cp + ':' + kout, '-proc:none', '-implicit:none',
                            '-nowarn', '-Xmaxerrs', '1000000', '-encoding', 'UTF-8', '--release', '17',
                            '-sourcepath', '/nonexistent', '@' + lst], capture_output=True, text=True)
        errs = set(re.findall(r'^(/[^\n:]+\.java):\d+: error', p.stderr, re.M))
        # javac's pass over many broken files misreports good ones (bad class file, java.lang names not
        # found); while other files have real errors, only those go out
        real = set()
        for m in re.finditer(r'^(/[^\n:]+\.java):\d+: error: ([^\n]*)\n((?:(?!/[^\n:]+\.java:\d+: error)[^\n]*\n){0,6})',
                             p.stderr, re.M):
            block = m.group(2) + m.group(3)
            if 'bad class file' in block or 'cannot access' in block or re.search(JAVA_LANG, block):
                continue
            real.add(m.group(1))
        if real:
            errs = real
        print(f'javac: {len(files)} files, {len(errs)} with errors', flush=True)
        if p.returncode == 0:
            return
        if not errs:
            sys.exit(p.stderr[-3000:])
        excl.update(errs)


# the files the build held before: a cycle that spans both groups below comes back only through this last chance
was_out = set(re.findall(r'<exclude>(.*?)</exclude>', open(f'{top}/app/pom.xml').read()))
held = {s for s in srcs if os.path.relpath(s, main if s.startswith(main) else stubs) not in was_out}
second_chance = 0
while True:
    kotlin()
    javac()
    if second_chance < 3:
        # first the files outside unnamed, then those in it (all at once would only repeat the first pass), then
        # the files that the build held before
        second_chance += 1
        group = {e for e in excl - fixed if ('/unnamed/' in e) == (second_chance == 2)} if second_chance < 3 \
            else (excl - fixed) & held
        excl -= group
        continue
    out_names = {os.path.basename(e)[:-5] for e in excl if '/unnamed/' in e}
    bad = {k for k in kts if k not in kexcl and set(re.findall(r'\b[A-Z]\w*\b', open(k).read())) & out_names}
    if not bad:
        break
    kexcl |= bad

java_list = sorted(os.path.relpath(e, main) for e in excl if e.startswith(main)) + \
            sorted(os.path.relpath(e, stubs) for e in excl if e.startswith(stubs))
kt_list = sorted(os.path.relpath(e, main) for e in kexcl)
pom = f'{top}/app/pom.xml'
t = open(pom).read()
i = t.index('\n', t.index('<!-- EXCLUDES:')) + 1
k = t.index('</excludes>', i) + len('</excludes>')
t = t[:i] + '          <excludes>\n' + ''.join(f'            <exclude>{e}</exclude>\n' for e in java_list) + '          </excludes>' + t[k:]
i = t.index('\n', t.index('<!-- KT-EXCLUDES:')) + 1
k = t.rfind('\n', 0, t.index('</arguments>', i))
t = t[:i] + '\n'.join(f'                <argument>{e}</argument>' for e in kt_list) + t[k:]
open(pom, 'w').write(t)
shutil.rmtree(work, ignore_errors=True)
print(f'app/pom.xml: {len(java_list)} Java and {len(kt_list)} Kotlin files left out')
