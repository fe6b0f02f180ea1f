// Stand-in for the storm mod's WitherStormBase.
package nonamecrackers2.witherstormmod.api.common.entity;

public interface WitherStormBase {}
