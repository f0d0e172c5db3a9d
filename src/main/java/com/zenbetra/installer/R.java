package com.zenbetra.installer;

public final class R { private R() {} }
