package b.c.b.a.e.a;

/** Stand-in for the ad SDK's mediation adapter source; the stand-in mediates nothing. */
public class g8 {}
